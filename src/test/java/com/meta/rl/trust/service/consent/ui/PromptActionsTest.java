/*
 * Drives the offline_actions consent flow inside a Robolectric activity, clicks nodes of its
 * Compose tree, and checks what follows: the offline journal's outcomes, the published flow
 * result, started activities, sent broadcasts, notifications and prefs. open builds and shows the
 * activity, then takes the root UiNode from the content view. click finds a node by text or test
 * tag, clicks it and idles the main looper, so queued work has run before the next assertion. An
 * observer is registered before each test and removed after it; it collects published FlowResults
 * and releases a one-shot latch, which assertFinished waits on. openWithHeldOutcomes wraps the
 * data provider so postPromptOutcome stays suspended until the test resumes it.
 */
package com.meta.rl.trust.service.consent.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.compose.ui.platform.AndroidComposeView;

import app.ConsentObservableCallback;
import app.ConsentObserverRegistry;
import app.consent.ConsentLocalPrefStore;
import app.consent.EventLogger;
import app.consent.ExceptionResult;
import app.consent.FlowResult;
import app.consent.NotificationStorage;
import app.consent.UiNode;
import app.consent.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import com.meta.rl.trust.service.data.OfflineDataProvider;
import com.meta.rl.trust.service.data.OfflineJournal;
import com.meta.rl.trust.service.data.PostPromptJournal;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Clicks on the nodes of an open offline prompt (flow offline_actions) and what they start. */
@RunWith(RobolectricTestRunner.class)
@SuppressWarnings("unchecked")
public class PromptActionsTest {
    /**
     * A thread-safe list, because the result is published from a scope of its own while the test
     * thread reads it after the latch opens.
     */
    final List<FlowResult> results = new CopyOnWriteArrayList<>();
    /**
     * Count of one: the first published result opens it. A second result is not caught here, but
     * assertFinished's size check catches it.
     */
    final CountDownLatch published = new CountDownLatch(1);
    final ConsentObservableCallback observer = result -> {
        results.add(result);
        published.countDown();
    };
    CUIFComposeActivity activity;
    UiNode root;

    @Before
    public void listen() {
        // The registry's observers list is static, so the observer has to be removed after each
        // test; otherwise it would keep collecting results from later tests.
        ConsentObserverRegistry.observers.add(observer);
    }

    @After
    public void stopListening() {
        ConsentObserverRegistry.observers.remove(observer);
    }

    /** Opens the prompt (null: the flow's initial one) as the OS starts the activity, and shows it. */
    void open(String prompt) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CUIFComposeActivity.class)
                .putExtra("flow_name", "offline_actions").putExtra("force_offline", true);
        if (prompt != null) {
            intent.putExtra("prompt_name", prompt);
        }
        // setup() runs create, start, resume and visible, so the composed content exists before
        // the tree is looked up.
        activity = Robolectric.buildActivity(CUIFComposeActivity.class, intent).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The code expects the content view's first child to be an AndroidComposeView; its root
        // UiNode is the tree that node(), disabled() and dump() walk.
        root = ((AndroidComposeView) content.getChildAt(0)).getRoot();
        // Runs work posted during launch, such as on-load actions, before the test inspects
        // anything.
        idle();
    }

    static void idle() {
        // Runs only tasks that are due now; delayed work needs idleFor, as the timeout and delay
        // tests use.
        shadowOf(Looper.getMainLooper()).idle();
    }

    UiNode node(String textOrTag) {
        // A text match wins over a test-tag match, so a string used both as one node's text and
        // another's tag resolves to the text node.
        UiNode node = root.findByText(textOrTag);
        return node != null ? node : root.findByTestTag(textOrTag);
    }

    void click(String textOrTag) {
        UiNode node = node(textOrTag);
        // The message includes the whole tree dump, so a failed lookup shows which nodes were
        // there.
        assertNotNull(textOrTag + " in\n" + root.dump(), node);
        // A click that reports it was not handled fails the test rather than passing silently.
        assertTrue(node.performClick());
        idle();
    }

    /** The last outcome in the offline journal. */
    PostPromptJournal lastOutcome() {
        // The cast holds only while the activity keeps its offline provider. After
        // openWithHeldOutcomes swaps in a proxy it would throw, so the tests that use that helper
        // never call lastOutcome.
        List<OfflineJournal> journal = ((OfflineDataProvider) activity.promptDataProvider).journal;
        // Scans from the end so the newest PostPromptJournal wins. It returns null when no outcome
        // has been posted, and callers then fail with a NullPointerException.
        for (int i = journal.size() - 1; i >= 0; i--) {
            if (journal.get(i) instanceof PostPromptJournal) {
                return (PostPromptJournal) journal.get(i);
            }
        }
        return null;
    }

    static Boolean pref(String key) {
        // Returns a Boolean so that a key never written reads as null; the delay test depends on
        // this.
        return ((ConsentLocalPrefStore) NotificationStorage.storageLazy.getValue()).getBoolean(key);
    }

    /** The loading overlay: an empty clickable node that takes the touches. */
    boolean disabled() {
        for (UiNode node : root.descendants()) {
            // Any leaf that has no text and no tag but is clickable counts as the overlay.
            if (node.children.isEmpty() && node.getText() == null && node.getTestTag() == null && node.isClickable()) {
                return true;
            }
        }
        return false;
    }

    /** The activity finished and the flow's result was published (from a scope of its own). */
    void assertFinished(String outcome) throws InterruptedException {
        assertTrue(activity.isFinishing());
        // Waits up to 5 seconds, because the result may arrive after the activity has already
        // started finishing.
        assertTrue(published.await(5, TimeUnit.SECONDS));
        assertEquals(1, results.size());
        assertEquals("offline_actions", results.get(0).flowId);
        assertEquals(outcome, results.get(0).outcome);
    }

    @Test
    public void approveSendsTheInputsWithTheOutcomeAndFinishesTheFlow() throws InterruptedException {
        open(null);
        click("rlts_toggle");
        click("rlts_checkbox");
        // input returns whether the text was accepted; a false value fails the test here.
        assertTrue(node("rlts_testInput").input("Sam"));
        click("Elsewhere");
        click("allow");

        PostPromptJournal posted = lastOutcome();
        assertEquals("offline_actions", posted.getFlow());
        assertEquals("inputs", posted.getPrompt());
        assertEquals("APPROVED", posted.getOutcome());
        Map<String, String> inputs = posted.getInputParams();
        assertEquals("true", inputs.get("crash_reports"));
        assertEquals("true", inputs.get("diagnostics"));
        assertEquals("Sam", inputs.get("nickname"));
        assertEquals("other", inputs.get("region"));
        assertEquals("true", inputs.get("offline"));
        assertFinished("APPROVED");
    }

    /** Opens the flow with an outcome post that waits, like a slow server, until the test answers it. */
    AtomicReference<Continuation<Object>> openWithHeldOutcomes() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CUIFComposeActivity.class)
                .putExtra("flow_name", "offline_actions").putExtra("force_offline", true);
        // Only create() runs at first, so the provider can be replaced before start, resume and
        // visible show the prompt and make calls on it.
        ActivityController<CUIFComposeActivity> controller = Robolectric.buildActivity(CUIFComposeActivity.class, intent).create();
        activity = controller.get();
        EventLogger offline = activity.promptDataProvider;
        AtomicReference<Continuation<Object>> waiting = new AtomicReference<>();
        // Every EventLogger call except postPromptOutcome is forwarded unchanged to the original
        // offline provider.
        activity.promptDataProvider = (EventLogger) Proxy.newProxyInstance(EventLogger.class.getClassLoader(),
                new Class<?>[] {EventLogger.class}, (proxy, method, args) -> {
                    if (method.getName().equals("postPromptOutcome")) {
                        // The eighth argument is the Continuation of the suspending call. Keeping
                        // it and returning COROUTINE_SUSPENDED leaves the caller waiting until the
                        // test calls resumeWith.
                        waiting.set((Continuation<Object>) args[7]);
                        return CoroutineSingletons.COROUTINE_SUSPENDED;
                    }
                    return method.invoke(offline, args);
                });
        controller.start().resume().visible();
        ViewGroup content = activity.findViewById(android.R.id.content);
        root = ((AndroidComposeView) content.getChildAt(0)).getRoot();
        idle();
        return waiting;
    }

    @Test
    public void theSpinnerShowsUntilThePostedOutcomeIsAnswered() throws InterruptedException {
        AtomicReference<Continuation<Object>> waiting = openWithHeldOutcomes();
        assertFalse(disabled());
        click("allow");
        // While the post is held, the overlay blocks touches and the activity stays open.
        assertTrue(disabled());
        assertFalse(activity.isFinishing());
        // Completes the held post successfully; idle then runs the flow's follow-up, which
        // finishes the activity.
        waiting.get().resumeWith(Unit.INSTANCE);
        idle();
        assertFalse(disabled());
        assertFinished("APPROVED");
    }

    @Test
    public void aFailedPostIsOnlyLoggedAndTheFollowUpStillRuns() throws InterruptedException {
        AtomicReference<Continuation<Object>> waiting = openWithHeldOutcomes();
        click("allow");
        // Resumes the held call with a failure that carries an IOException; the flow is still
        // expected to finish with APPROVED.
        waiting.get().resumeWith(new ExceptionResult(new IOException("no network")));
        idle();
        assertFalse(disabled());
        assertFinished("APPROVED");
    }

    @Test
    public void aButtonOpensAnotherPromptAndBackReturns() {
        open(null);
        click("more");
        assertNotNull(node("About sharing"));
        // The details prompt replaces the initial one instead of appearing beside it.
        assertNull(node("Choose what to share"));

        click("back");
        // Back records BACKED against the details prompt, then shows the initial prompt again
        // without finishing the activity.
        assertEquals("BACKED", lastOutcome().getOutcome());
        assertEquals("details", lastOutcome().getPrompt());
        assertNotNull(node("Choose what to share"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void theNavbarsBackButtonRunsThePromptsBackAction() {
        open(null);
        click("more");
        // "Previous" is the navbar's back button; it is expected to behave exactly like the
        // prompt's own back action.
        click("Previous");
        assertEquals("BACKED", lastOutcome().getOutcome());
        assertEquals("details", lastOutcome().getPrompt());
        assertNotNull(node("Choose what to share"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void theNavbarsCloseButtonRunsThePromptsDismissAction() throws InterruptedException {
        // Starts directly at a named prompt instead of the flow's initial one.
        open("details");
        click("Exit");
        assertEquals("DISMISSED", lastOutcome().getOutcome());
        assertFinished("DISMISSED");
    }

    @Test
    public void denyFinishesTheFlowWithItsResult() throws InterruptedException {
        open("details");
        click("decline");
        assertEquals("DENIED", lastOutcome().getOutcome());
        assertFinished("DENIED");
    }

    @Test
    public void launchIntentStartsTheActivityThenItsNextActionWritesThePref() {
        open("intents");
        click("open");
        // getNextStartedActivity removes the intent from the shadow's queue, so a second call
        // would return the next launch.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.example.consent.SHOW", started.getAction());
        assertEquals(ComposeWebActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("consent", started.getStringExtra("source"));
        assertEquals(2, started.getIntExtra("count", 0));
        assertTrue(started.getBooleanExtra("on", false));
        // assertEquals demands that NEW_TASK is the only flag set.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags());
        // The pref is written by the action that runs after the launch, which shows the chain
        // continued.
        assertEquals(Boolean.TRUE, pref("consent_settings_opened"));
    }

    @Test
    public void aBroadcastIsSentThenItsNextActionPostsTheNotification() throws InterruptedException {
        open("intents");
        click("notify");
        NotificationManager manager = activity.getSystemService(NotificationManager.class);
        assertEquals("Sharing is on",
                shadowOf(manager).getNotification("consent", 77).extras.getString("android.title"));
        // the broadcast goes out from the IO dispatcher
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // Polls at most 500 times at 10 ms, about 5 seconds; if nothing was sent by then,
        // sent.get(0) throws.
        for (int i = 0; i < 500 && sent.isEmpty(); i++) {
            Thread.sleep(10);
        }
        assertEquals("com.example.consent.CHANGED", sent.get(0).getAction());
        assertTrue(sent.get(0).getBooleanExtra("on", false));
    }

    @Test
    public void anActionBindingTakesTheFirstCaseWhoseConditionHolds() throws InterruptedException {
        open("choice");
        // With the toggle off, the first matching case opens the details prompt; after back and
        // the toggle is turned on, the same button approves with agree set to true.
        click("go");
        assertNotNull(node("About sharing"));
        click("back");
        click("rlts_toggle");
        click("go");
        assertEquals("true", lastOutcome().getInputParams().get("agree"));
        assertFinished("APPROVED");
    }

    @Test
    public void toggleActionsSetTheNamedTogglesAndAnOutcomeParamSubmits() throws InterruptedException {
        open("toggles");
        click("rlts_toggle"); // the first toggle: its checked handler writes the pref
        assertEquals(Boolean.TRUE, pref("consent_first_on"));
        click("all_on");
        // Every node tagged rlts_toggle has to be checked after all_on, not only the first one.
        for (UiNode node : root.descendants()) {
            if ("rlts_toggle".equals(node.getTestTag())) {
                assertTrue(node.checked);
            }
        }
        click("none");
        PostPromptJournal posted = lastOutcome();
        assertEquals("APPROVED", posted.getOutcome());
        // The submitted params are expected to be false after the earlier all_on, so they reflect
        // what "none" sets.
        assertEquals("false", posted.getInputParams().get("first"));
        assertEquals("false", posted.getInputParams().get("second"));
        assertFinished("APPROVED");
    }

    @Test
    public void disableUiHoldsTheScreenForItsTimeoutAndContinueApproves() throws InterruptedException {
        open("waits");
        assertFalse(disabled());
        click("wait");
        assertTrue(disabled());
        // Moves the looper clock 500 ms past the click, far enough for the disable timeout to
        // lapse; idle() alone would leave the overlay up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertFalse(disabled());

        click("continue");
        assertEquals("APPROVED", lastOutcome().getOutcome());
        assertFinished("APPROVED");
    }

    @Test
    public void dismissSubmitsDismissedAndFinishActivityEndsWithResultOk() throws InterruptedException {
        open("callbacks");
        click("dismiss");
        assertEquals("DISMISSED", lastOutcome().getOutcome());
        assertFinished("DISMISSED");

        // Opens a second activity while the first result is still in the list and the latch is
        // already at zero, so this half checks RESULT_OK instead of calling assertFinished.
        open("callbacks");
        click("close");
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void delayRunsItsNextActionsLaterAndOpenUrlShowsThePage() {
        open("loaders");
        click("later");
        // Still null right after the click, which shows the next actions are deferred.
        assertNull(pref("consent_delay_done"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(Boolean.TRUE, pref("consent_delay_done"));

        click("read");
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ComposeWebActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void theBackgroundCustomActionRunsOnLoad() {
        open("background");
        // No click is made; the pref is set only by the work open() ran on load.
        assertEquals(Boolean.TRUE, pref("consent_background_seen"));
    }
}
