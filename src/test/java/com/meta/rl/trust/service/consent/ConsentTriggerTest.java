/*
 * Checks triggerConsent and triggerConsentBlocking on ConsentService against trigger handlers
 * registered on the local ConsentGraphServer. The handlers cover local checks evaluated from
 * preferences, consent flows shown on a screen, and intents handed back to the client. bindService
 * binds in-process and obtains one client id, which every trigger call here passes. Each trigger
 * reports through a Recorder: the service either ends with onComplete, or first asks the client to
 * start a screen through onIntentRequired. A consent screen's completion comes only after the
 * flow's result is published to ConsentObserverRegistry. Further tests cover the handler cache and
 * the error text each failure reports.
 */
package com.meta.rl.trust.service.consent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.IBinder;

import app.ConsentObserverRegistry;
import app.consent.FlowResult;

import com.lorletix.os.PreferencesManager;
import com.meta.rl.consent.api.aidl.ConsentServiceHost$Stub$Proxy;
import com.meta.rl.consent.api.aidl.ConsentServiceInitParams;
import com.meta.rl.consent.api.aidl.ConsentTriggerCallback$Stub;
import com.meta.rl.consent.api.aidl.ConsentTriggerCompletionResult;
import com.meta.rl.consent.api.aidl.ConsentTriggerIntentParams;
import com.meta.rl.consent.api.aidl.ConsentTriggerPoint;
import com.meta.rl.trust.service.consent.ui.BlockingCUIFComposeActivity;
import com.meta.rl.trust.service.consent.ui.CUIFComposeActivity;
import com.meta.rl.trust.service.testserver.ConsentGraphServer;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A client binds the consent service and triggers consent at its trigger points (transactions 5 and 6). */
@RunWith(RobolectricTestRunner.class)
public class ConsentTriggerTest {
    private ConsentGraphServer server;
    private ConsentServiceHost$Stub$Proxy client;
    private String uid;

    /** The client's callback: what the service sent, and a latch per method. */
    static final class Recorder extends ConsentTriggerCallback$Stub {
        /**
         * Each latch opens once, so a getCount of 1 afterwards proves that callback never fired.
         */
        final CountDownLatch intentRequired = new CountDownLatch(1);
        final CountDownLatch completed = new CountDownLatch(1);
        /**
         * volatile so that a value written on the calling thread is visible to the test thread
         * that awaits the latch.
         */
        volatile ConsentTriggerIntentParams intent;
        volatile ConsentTriggerCompletionResult completion;

        @Override
        public void onIntentRequired(ConsentTriggerIntentParams params) {
            intent = params;
            intentRequired.countDown();
        }

        @Override
        public void onComplete(ConsentTriggerCompletionResult result) {
            completion = result;
            completed.countDown();
        }

        ConsentTriggerCompletionResult awaitCompletion() throws InterruptedException {
            assertTrue("no onComplete", completed.await(10, TimeUnit.SECONDS));
            return completion;
        }

        Intent awaitScreen() throws InterruptedException {
            assertTrue("no onIntentRequired", intentRequired.await(10, TimeUnit.SECONDS));
            // The payload is a PendingIntent; its saved intent shows which activity and extras the
            // client would start.
            return shadowOf(intent.payload).getSavedIntent();
        }
    }

    @Before
    public void bindService() throws Exception {
        server = ConsentGraphServer.startDefault().pointAppHere();
        IBinder binder = Robolectric.buildService(ConsentService.class).create().get().onBind(new Intent());
        client = new ConsentServiceHost$Stub$Proxy();
        client.remote = binder;
        ConsentServiceInitParams init = new ConsentServiceInitParams();
        init.packageName = "com.example.client";
        // One client id serves the whole test; the consent screen's intent later carries it back
        // as callback_id.
        uid = client.initConsent(init);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private Recorder trigger(String pointName) throws Exception {
        ConsentTriggerPoint point = new ConsentTriggerPoint();
        point.name = pointName;
        Recorder callback = new Recorder();
        client.triggerConsent(callback, point, uid);
        return callback;
    }

    /**
     * Builds TriggerLocalCheck params; putOpt leaves out the trigger key when secondaryTrigger is
     * null, so such a check has no fallback trigger.
     */
    private static String localCheck(String statement, String secondaryTrigger) throws Exception {
        return new JSONObject().put("successStatement", statement).putOpt("trigger", secondaryTrigger).toString();
    }

    /**
     * The initial prompt is a script expression that picks outro when demo_step is above 1 and
     * intro otherwise. The flow's params travel as a JSON string inside paramsJson.
     */
    private static String consentTrigger(String name, String flowName) throws Exception {
        String params = new JSONObject().put("flowName", flowName)
                .put("localInitialPrompt", "if (getLocalInt(\"demo_step\", 0) > 1) \"outro\" else \"intro\"").toString();
        return new JSONObject().put("name", name).put("type", "TriggerConsent").put("paramsJson", params).toString();
    }

    @Test
    public void passingLocalCheckCompletesWithoutIntent() throws Exception {
        // demo_done true makes the success statement pass, so the secondary consent trigger never
        // runs and no screen is requested.
        new PreferencesManager().setBoolean("demo_done", true);
        server.state.putTriggerHandler("app_start", "demo_check", "TriggerLocalCheck",
                localCheck("getLocalBoolean(\"demo_done\", false)", consentTrigger("demo_consent", "offline_demo")), false, null);
        Recorder callback = trigger("app_start");
        ConsentTriggerCompletionResult result = callback.awaitCompletion();
        assertTrue(result.success);
        assertNull(result.errorInfo);
        assertEquals(1, callback.intentRequired.getCount());
    }

    @Test
    public void failingLocalCheckOpensTheConsentScreenAndCompletesWhenTheFlowEnds() throws Exception {
        new PreferencesManager().setBoolean("demo_done", false);
        // demo_step is stored as the string "2", yet getLocalInt must read it as 2, which is above
        // 1, so the prompt has to be outro.
        new PreferencesManager().setString("demo_step", "2");
        server.state.putTriggerHandler("app_open", "demo_check", "TriggerLocalCheck",
                localCheck("getLocalBoolean(\"demo_done\", false)", consentTrigger("demo_consent", "offline_demo")), false, null);
        Recorder callback = trigger("app_open");
        Intent screen = callback.awaitScreen();
        assertEquals(CUIFComposeActivity.class.getName(), screen.getComponent().getClassName());
        assertEquals("offline_demo", screen.getStringExtra("flow_name"));
        assertEquals("outro", screen.getStringExtra("prompt_name"));
        assertEquals(uid, screen.getStringExtra("callback_id"));
        // Completion waits for the flow's result, so onComplete must not have fired yet.
        assertEquals(1, callback.completed.getCount());

        // The prompt screen publishes the finished flow to the consent observers.
        ConsentObserverRegistry.publish(new FlowResult("offline_demo", "APPROVED", null));
        ConsentTriggerCompletionResult result = callback.awaitCompletion();
        assertTrue(result.success);
        assertNull(result.errorInfo);
    }

    @Test
    public void blockingFormOpensTheBlockingScreenAndReportsTheFlowsError() throws Exception {
        // The handler asks for modality BLOCKING, and the screen that opens must be
        // BlockingCUIFComposeActivity.
        server.state.putTriggerHandler("boot", "boot_consent", "TriggerConsent",
                "{\"flowName\": \"boot_flow\", \"modality\": \"BLOCKING\"}", false, null);
        ConsentTriggerPoint point = new ConsentTriggerPoint();
        point.name = "boot";
        Recorder callback = new Recorder();
        client.triggerConsentBlocking(uid, point, callback);
        Intent screen = callback.awaitScreen();
        assertEquals(BlockingCUIFComposeActivity.class.getName(), screen.getComponent().getClassName());
        assertEquals("boot_flow", screen.getStringExtra("flow_name"));

        // A result with no decision and an error text must make the trigger fail with exactly that
        // text.
        ConsentObserverRegistry.publish(new FlowResult("boot_flow", null, "flow not found"));
        ConsentTriggerCompletionResult result = callback.awaitCompletion();
        assertFalse(result.success);
        assertEquals("flow not found", result.errorInfo);
        // The launch is recorded with the server as an event of the trigger's handler.
        for (int i = 0; i < 100 && server.state.triggerEvents().isEmpty(); i++) {
            // The event is recorded asynchronously, so the loop waits up to about two seconds (100
            // rounds of 20 ms) for it.
            Thread.sleep(20);
        }
        assertEquals("launch_intent", server.state.triggerEvents().get(0).kind);
    }

    @Test
    public void intentTriggerHandsTheClientItsActivityWithTypedExtras() throws Exception {
        // Each extraParams entry carries a type: int "3" must arrive as the int 3, boolean "TRUE"
        // as true, and an entry without a type as a string.
        server.state.putTriggerHandler("share", "share_intent", "TriggerIntent", "{\"packageName\": \"com.example.client\", "
                + "\"className\": \"com.example.client.Main\", \"action\": \"SHOW\", \"extraParams\": ["
                + "{\"type\": \"int\", \"key\": \"n\", \"value\": \"3\"}, {\"type\": \"boolean\", \"key\": \"b\", \"value\": \"TRUE\"}, "
                + "{\"key\": \"s\", \"value\": \"x\"}]}", false, null);
        Recorder callback = trigger("share");
        Intent intent = callback.awaitScreen();
        assertEquals("com.example.client.Main", intent.getComponent().getClassName());
        assertEquals("SHOW", intent.getAction());
        assertEquals(3, intent.getIntExtra("n", 0));
        assertTrue(intent.getBooleanExtra("b", false));
        assertEquals("x", intent.getStringExtra("s"));
        // An intent trigger's success travels inside the intent params, and onComplete is never
        // called for it.
        assertTrue(callback.intent.completionResult.success);
        assertEquals(1, callback.completed.getCount());

        // A second trigger for the same activity hands over its own extras, not the first one's.
        server.state.putTriggerHandler("share_again", "share_intent", "TriggerIntent", "{\"packageName\": \"com.example.client\", "
                + "\"className\": \"com.example.client.Main\", \"action\": \"SHOW\", \"extraParams\": [{\"key\": \"s\", \"value\": \"y\"}]}", false, null);
        assertEquals("y", trigger("share_again").awaitScreen().getStringExtra("s"));
    }

    @Test
    public void cachedTriggerDataServesUntilTheBlockingFormFetchesItAgain() throws Exception {
        // The first trigger fetches the handlers and its check passes. Replacing the handler on
        // the server must not change the next answer, which comes from the cached data.
        server.state.putTriggerHandler("menu", "menu_check", "TriggerLocalCheck", localCheck("true", null), false, null);
        assertTrue(trigger("menu").awaitCompletion().success);
        server.state.putTriggerHandler("menu", "menu_check", "TriggerLocalCheck", localCheck("false", null), false, null);
        assertTrue(trigger("menu").awaitCompletion().success);
        // A single handler query for two triggers shows that the second used the cache.
        assertEquals(1, server.state.received("ConsentPlatformTriggerHandlerQuery").size());

        ConsentTriggerPoint point = new ConsentTriggerPoint();
        point.name = "menu";
        Recorder blocking = new Recorder();
        // The blocking form fetches again, so it sees the false check, and with no secondary
        // trigger it fails with this text.
        client.triggerConsentBlocking(uid, point, blocking);
        assertEquals("Failed to load secondaryTrigger", blocking.awaitCompletion().errorInfo);
        // The refetched data now also serves the normal trigger, which fails.
        assertFalse(trigger("menu").awaitCompletion().success);
        // Two queries: the initial fetch and the blocking form's refetch.
        assertEquals(2, server.state.received("ConsentPlatformTriggerHandlerQuery").size());
    }

    @Test
    public void triggersThatCannotBeHandledFailWithTheReason() throws Exception {
        server.state.putTriggerHandler("no_type", "x", "TriggerUnknown", "{}", false, null);
        server.state.putTriggerHandler("no_flow", "x", "TriggerConsent", "{}", false, null);
        server.state.putTriggerHandler("no_class", "x", "TriggerIntent", "{\"packageName\": \"com.example\"}", false, null);
        // "nope(" cannot be evaluated, which gives a script failure rather than a false result.
        server.state.putTriggerHandler("bad_check", "x", "TriggerLocalCheck", localCheck("nope(", null), false, null);
        // The statement runs and is false, since 1000 is not greater than 1000; the missing
        // secondary trigger then produces the error rather than a script failure.
        server.state.putTriggerHandler("no_secondary", "x", "TriggerLocalCheck", localCheck("1_000 > 1000", null), false, null);
        String[][] cases = {
            {"missing", "No trigger found for \"missing\""},
            {"no_type", "No handler found for trigger \"TriggerUnknown\""},
            {"no_flow", "TriggerConsentHandler: No flowName"},
            {"no_class", "TriggerIntentHandler: No class or package name"},
            {"bad_check", "Failed to execute successStatement"},
            {"no_secondary", "Failed to load secondaryTrigger"},
        };
        // Each case gets its own trigger and Recorder, and the trigger name serves as the
        // assertion message so a failure names its case.
        for (String[] c : cases) {
            ConsentTriggerCompletionResult result = trigger(c[0]).awaitCompletion();
            assertFalse(c[0], result.success);
            assertEquals(c[0], c[1], result.errorInfo);
        }
    }
}
