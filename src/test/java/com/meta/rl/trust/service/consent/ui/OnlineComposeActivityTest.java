package com.meta.rl.trust.service.consent.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Binder;
import android.os.Parcel;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.compose.ui.platform.AndroidComposeView;

import app.ConsentObservableCallback;
import app.ConsentObserverRegistry;
import app.consent.ComposeColor;
import app.consent.FlowResult;
import app.consent.Modifier;
import app.consent.ModifierElement;
import app.consent.UiNode;

import com.meta.rl.trust.service.testserver.ConsentGraphServer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The prompt activities started without force_offline: their flow comes from the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OnlineComposeActivityTest {
    /** A type name that meets the app's check on an action that opens another prompt. */
    private static final String OPEN_PROMPT = ConsentGraphServer.typeNameWithHash("StandInOpenPromptAction_", -71037418);
    private static final String FLOW = "{\"initial_prompt\":\"intro\",\"consent_types\":[\"OCULUS_HANDS_TRACKING\"],"
            + "\"prompts\":[" + prompt("intro", "Share hands data?", "{\"__typename\":\"" + OPEN_PROMPT
                    + "\",\"action_type\":\"OPEN_PROMPT\",\"next_prompt_untyped\":\"details\"}") + ","
            + prompt("details", "Hands data details", "{\"action_type\":\"FINISH_FLOW\"}") + "]}";
    /**
     * A prompt with the account list's data (an entity named as the component, two accounts and a
     * title) and a paragraph whose range links to the additional content. The link's
     * additional_content is read through AdditionalContentType, which knows no server name, so it
     * opens the panel under that enum's unrecognized value.
     */
    private static final String ACCOUNTS_FLOW = "{\"initial_prompt\":\"accounts\",\"prompts\":[{\"prompt_name\":\"accounts\","
            + "\"prompt\":{\"id\":\"server_accounts\",\"experience_id\":\"<<OFFLINE_EXPERIENCE_ID>>\",\"prompt_type_name\":\"dialog\","
            + "\"entities\":[{\"id\":1,\"text\":\"Read more\",\"consent_metadata_ranges\":[{\"offset\":0,\"length\":9,"
            + "\"metadata\":{\"__typename\":\"" + ConsentGraphServer.typeNameWithHash("StandInAdditionalContentLink_", 1640146462)
            + "\",\"additional_content\":\"more\"}}]},{\"id\":2,\"text\":\"More details\"},"
            + "{\"name\":\"ConsentPromptPluginCustomComponentAccountList\",\"__typename\":\""
            + ConsentGraphServer.typeNameWithHash("StandInAccountList_", -281522192) + "\",\"account_data\":["
            + "{\"profile_pic_url\":\"https://example.invalid/a.png\"},{\"profile_pic_url\":\"https://example.invalid/b.png\"}],"
            + "\"content\":{\"title\":\"Your accounts\"}}],"
            + "\"metadata\":{\"layout\":{\"sections\":[{\"content\":[{\"paragraph\":1},{\"custom\":{\"component\":{"
            + "\"__type\":\"custom_components\",\"value\":{\"name\":\"ConsentPromptPluginCustomComponentAccountList\",\"params\":{}}}}}]}],"
            + "\"additional-content\":{\"UNSET_OR_UNRECOGNIZED_ENUM_VALUE\":{\"title\":2,\"sections\":[]}}}}}}]}";
    final List<FlowResult> results = new CopyOnWriteArrayList<>();
    final ConsentObservableCallback observer = results::add;
    ConsentGraphServer server;
    CUIFComposeActivity activity;
    UiNode root;

    private static String prompt(String name, String title, String approved) {
        return "{\"prompt_name\":\"" + name + "\",\"prompt\":{\"id\":\"server_" + name + "\","
                + "\"experience_id\":\"<<OFFLINE_EXPERIENCE_ID>>\",\"prompt_type_name\":\"dialog\","
                + "\"entities\":[{\"id\":1,\"text\":\"" + title + "\"},{\"id\":2,\"text\":\"Allow\"}],"
                + "\"metadata\":{\"layout\":{\"header\":{\"_id\":\"header\",\"title\":1},"
                + "\"buttons\":{\"primary\":{\"_id\":\"allow\",\"label\":2}}}},"
                + "\"primary_button_action\":{\"action_type\":\"APPROVED\"},\"approved_action\":" + approved + "}}";
    }

    @Before
    public void setUp() throws Exception {
        server = ConsentGraphServer.startDefault().pointAppHere();
        server.state.putFlow("server_flow", FLOW);
        ConsentObserverRegistry.observers.add(observer);
    }

    @After
    public void tearDown() {
        ConsentObserverRegistry.observers.remove(observer);
        server.stop();
    }

    void open(Class<? extends CUIFComposeActivity> type, Intent intent) {
        activity = Robolectric.buildActivity(type, intent.putExtra("flow_name", "server_flow")).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        root = ((AndroidComposeView) content.getChildAt(0)).getRoot();
    }

    /** Runs the main looper until the condition holds (the server answers on other threads). */
    void await(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10_000; !condition.getAsBoolean(); Thread.sleep(5)) {
            assertTrue(server.state.received() + "\n" + root.dump(), System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Shows the server's prompt, approves it to the next one and that one to the flow's end. */
    void runFlow() throws InterruptedException {
        await(() -> root.findByText("Share hands data?") != null);
        assertEquals(1, server.state.received("ConsentPlatformLaunchConsentFlowQuery").size());
        await(() -> !server.state.interactions().isEmpty());
        assertEquals("prompt_impression", server.state.interactions().get(0).kind);

        assertTrue(root.findByTestTag("allow").performClick());
        await(() -> root.findByText("Hands data details") != null);
        assertEquals(1, server.state.outcomes().size());
        assertEquals(1, server.state.received("ConsentPlatformFetchPromptsQuery").size());
        assertFalse(activity.isFinishing());

        assertTrue(root.findByTestTag("allow").performClick());
        await(() -> !results.isEmpty());
        assertEquals(2, server.state.outcomes().size());
        assertEquals("server_flow", results.get(0).flowId);
        assertEquals("APPROVED", results.get(0).outcome);
        assertTrue(activity.isFinishing());
        assertTrue(server.state.latest("OCULUS_HANDS_TRACKING").value);
    }

    /** The colour of the dialog border that frames the prompt. */
    long borderColor() {
        for (UiNode node : root.descendants()) {
            for (Modifier element : node.elements()) {
                if (element instanceof ModifierElement && ((ModifierElement) element).name.equals("border")) {
                    return (Long) ((ModifierElement) element).values[3];
                }
            }
        }
        throw new AssertionError(root.dump());
    }

    /** The server's data fills the account list, and the paragraph's link opens the additional content. */
    @Test
    public void theAccountListShowsTheServersAccountsAndTheLinkOpensTheAdditionalContent() throws InterruptedException {
        assertEquals(2, openTheAccountListAndCountItsAvatars(ACCOUNTS_FLOW));

        assertNull(root.findByText("More details"));
        assertTrue(root.findByTestTag("rlts_annotatedClickableText").clickAnnotation("AC"));
        await(() -> root.findByText("More details") != null);
    }

    /** An empty account list from the server still shows the list's title, with no avatar. */
    @Test
    public void anEmptyAccountListFromTheServerStillShowsTheListsTitleWithoutAvatars() throws InterruptedException {
        assertEquals(0, openTheAccountListAndCountItsAvatars(ACCOUNTS_FLOW.replaceFirst("\"account_data\":\\[.*?]", "\"account_data\":[]")));
    }

    /** Opens the screen on the server's flow and waits for the account list's title; answers its avatar count. */
    private int openTheAccountListAndCountItsAvatars(String flow) throws InterruptedException {
        server.state.putFlow("server_flow", flow);
        open(CUIFComposeActivity.class, new Intent(RuntimeEnvironment.getApplication(), CUIFComposeActivity.class));
        await(() -> root.findByTestTag("rlts_accountListTitle") != null);
        assertEquals("Your accounts", root.findByTestTag("rlts_accountListTitle").getText());
        int avatars = 0;
        for (UiNode node : root.descendants()) {
            avatars += "User profile picture".equals(node.getContentDescription()) ? 1 : 0;
        }
        return avatars;
    }

    @Test
    public void theServersPromptsShowAndTheApprovedOutcomesDecideTheFollowUp() throws InterruptedException {
        open(CUIFComposeActivity.class, new Intent(RuntimeEnvironment.getApplication(), CUIFComposeActivity.class));
        assertNotEquals(ComposeColor.TRANSPARENT, borderColor());
        runFlow();
    }

    /**
     * The blocking screen keeps its dialog style against the extra but draws no border around it,
     * and always asks the shell for its window size.
     */
    @Test
    public void theBlockingScreenRunsTheSameFlowWithItsOwnDialogRules() throws InterruptedException {
        open(BlockingCUIFComposeActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                BlockingCUIFComposeActivity.class).putExtra("disable_dialog_style", true));
        assertTrue(activity.dialogStyle);
        assertEquals(ComposeColor.TRANSPARENT, borderColor());
        await(() -> root.findByText("Share hands data?") != null);

        // The shell's resize service connects: the queued requests ask for the window size that
        // the manifest declares.
        List<int[]> sizes = new CopyOnWriteArrayList<>();
        Binder shell = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface("com.lorletix.vrshell.privateipc.IResizeIPCService");
                sizes.add(new int[] {data.readInt(), data.readInt(), data.readInt()});
                reply.writeNoException();
                return true;
            }
        };
        activity.resizeManager.serviceConnection.onServiceConnected(new ComponentName("com.lorletix.vrshell", "Resize"), shell);
        assertFalse(sizes.isEmpty());
        for (int[] size : sizes) {
            assertArrayEquals(new int[] {0, 1024, 720}, size);
        }
        runFlow();
    }
}
