/*
 * Runs the mux prompt provider against a local ConsentGraphServer, through the provider's
 * suspending methods driven by a hand-built continuation. setUp starts the server, points the app
 * at it, and stores a two-prompt flow under server_flow. It then builds a MuxPromptDataProvider
 * over the online CUIFDataProvider and an offline provider; tearDown stops the server. The tests
 * cover launching and recording outcomes, fetching a named prompt, retrying with a renewed account
 * token, and falling back to the offline flow file.
 */
package com.meta.rl.trust.service.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.consent.CoroutineContextRef;
import app.consent.DataSource;
import app.consent.EmptyContext2;
import app.consent.ErrorResponder;
import app.consent.FailureResult;
import app.consent.FlowOutcome;
import app.consent.LayoutHolder;
import app.consent.NonNullHolder;
import app.consent.PostPromptOutcomeResult;

import android.accounts.Account;

import com.meta.rl.trust.service.testserver.ConsentGraphServer;

import horizonos.supplement.accountauth.HzAccountManager;

import java.util.Collections;
import java.util.Locale;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OnlinePromptTest {
    /**
     * Starts at intro and holds both prompts. After an approval, the server's latest value for the
     * listed consent type is checked.
     */
    private static final String FLOW = "{\"initial_prompt\":\"intro\",\"consent_types\":[\"OCULUS_HANDS_TRACKING\"],"
            + "\"prompts\":[" + prompt("intro") + "," + prompt("details") + "]}";
    private ConsentGraphServer server;
    private MuxPromptDataProvider provider;

    private static String prompt(String name) {
        // Each prompt gets the id "server_" plus its name and one entity used as the header title.
        // Approve finishes the flow; deny goes to details.
        return "{\"prompt_name\":\"" + name + "\",\"prompt\":{\"name\":\"" + name + "\",\"id\":\"server_" + name + "\","
                + "\"experience_id\":\"<<OFFLINE_EXPERIENCE_ID>>\",\"prompt_type_name\":\"dialog\","
                + "\"entities\":[{\"id\":1,\"text\":\"From the server\"}],"
                + "\"metadata\":{\"layout\":{\"header\":{\"_id\":\"header\",\"title\":1}}},"
                + "\"approved_action\":{\"action_type\":\"FINISH_FLOW\"},"
                + "\"denied_action\":{\"next_prompt_untyped\":\"details\"}}}";
    }

    @Before
    public void setUp() throws Exception {
        server = ConsentGraphServer.startDefault().pointAppHere();
        server.state.putFlow("server_flow", FLOW);
        // The offline provider backs the mux when the server can't be reached, as the last test
        // shows.
        provider = new MuxPromptDataProvider(new CUIFDataProvider(DataSource.INSTANCE), new OfflineDataProvider(Locale.US));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Runs a suspending provider call to its end. */
    interface Call {
        /**
         * Returns whatever the suspending method returns: either its value, or COROUTINE_SUSPENDED
         * when the result will arrive through resumeWith.
         */
        Object run(ErrorResponder<Object> continuation);
    }

    static Object await(Call call) throws Exception {
        CompletableFuture<Object> done = new CompletableFuture<>();
        // The continuation has an empty context and completes the future with any value it
        // receives, including failure results, so the caller inspects the type.
        Object result = call.run(new ErrorResponder<Object>() {
            @Override
            public CoroutineContextRef getContext() {
                return EmptyContext2.INSTANCE;
            }

            @Override
            public void resumeWith(Object value) {
                done.complete(value);
            }
        });
        // A call that finishes without suspending never calls resumeWith, so its return value
        // completes the future instead.
        if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
            done.complete(result);
        }
        // A call that never resumes fails the test after 10 seconds with a TimeoutException.
        return done.get(10, TimeUnit.SECONDS);
    }

    @Test
    public void launchShowsTheServersPromptAndTheApprovedOutcomeIsStored() throws Exception {
        Object launched = await(k -> provider.launchConsentFlow("server_flow", "exp-1", null, null, k));
        LayoutHolder layout = ((NonNullHolder) launched).value;
        assertEquals("server_intro", layout.promptId);

        await(k -> provider.logPromptImpression("server_flow", layout.sessionId, "intro", null, k));
        // The impression is the first interaction the server records for this run.
        assertEquals("prompt_impression", server.state.interactions().get(0).kind);

        Object posted = await(k -> provider.postPromptOutcome("", "server_flow", layout.sessionId, "intro", "APPROVED",
                null, Collections.emptyMap(), k));
        assertEquals("APPROVED", ((PostPromptOutcomeResult) posted).outcome.flowOutcome);
        assertEquals(1, server.state.outcomes().size());
        // Approving the intro prompt is expected to set the flow's consent type to true on the
        // server.
        assertTrue(server.state.latest("OCULUS_HANDS_TRACKING").value);
    }

    @Test
    public void aNamedPromptComesThroughFetchPrompts() throws Exception {
        Object launched = await(k -> provider.launchConsentFlow("server_flow", "exp-2", null, "details", k));
        assertEquals("server_details", ((NonNullHolder) launched).value.promptId);
        // Naming a start prompt is expected to cost exactly one FetchPrompts query.
        assertEquals(1, server.state.received("ConsentPlatformFetchPromptsQuery").size());

        // The server's answer to an outcome decides the follow-up: here the next prompt.
        Object posted = await(k -> provider.postPromptOutcome("", "server_flow", "exp-2", "intro", "DENIED", null,
                Collections.emptyMap(), k));
        FlowOutcome outcome = ((PostPromptOutcomeResult) posted).outcome;
        assertEquals("details", outcome.finishPromptAction.data.optString("next_prompt_untyped"));
        // The outcome carries no flow outcome when the server continues with another prompt.
        assertEquals(null, outcome.flowOutcome);
    }

    @Test
    public void aRefusedAccountTokenIsFetchedAgainForTheNextCall() throws Exception {
        CUIFDataProvider online = new CUIFDataProvider(DataSource.INSTANCE);
        String refused = HzAccountManager.getToken();
        // The server rejects the current token, so the first launch fails.
        server.state.refuseToken(refused);
        assertTrue(await(k -> online.launchConsentFlow("server_flow", "exp-4", null, null, k)) instanceof FailureResult);
        HzAccountManager.setAccount(new Account("user", "com.meta"), "ACCOUNT_renewed");
        try {
            Object launched = await(k -> online.launchConsentFlow("server_flow", "exp-4", null, null, k));
            assertEquals("server_intro", ((NonNullHolder) launched).value.promptId);
            // The first request the server records has to carry the renewed token in OAuth form.
            assertEquals("OAuth ACCOUNT_renewed", server.state.received().get(0).authorization);
        } finally {
            // Restores the original token even when an assertion fails, so later tests run with
            // the account they expect.
            HzAccountManager.setAccount(new Account("user", "com.meta"), refused);
        }
    }

    @Test
    public void withTheServerDownTheOfflineFlowFileIsShown() throws Exception {
        // Stops the server before the launch so the online call fails and the mux falls back to
        // the offline file, setting usingOffline.
        server.stop();
        Object launched = await(k -> provider.launchConsentFlow("offline_demo", "exp-3", null, null, k));
        assertEquals("offline_demo_intro", ((NonNullHolder) launched).value.promptId);
        assertTrue(provider.usingOffline);
    }
}
