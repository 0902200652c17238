/*
 * Exercises ConsentService through the ConsentServiceHost AIDL proxy; bind checks that the
 * manifest declares the service, starts the local ConsentGraphServer and wires the service's
 * binder into the proxy. Each helper sends one call and blocks on a queue for its callback for up
 * to ten seconds, failing if nothing arrives, so tests read answers synchronously. The tests cover
 * client ids, flow queries that need a screen or fail, and data-change listeners fed by preference
 * writes and published flow results. They also cover status queries and revocation against the
 * server's account.
 */
package com.meta.rl.trust.service.consent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.IBinder;

import app.ConsentObserverRegistry;
import app.consent.ConsentLocalPrefStore;
import app.consent.FlowResult;

import com.meta.rl.consent.api.aidl.ConsentDataChangeListener$Stub;
import com.meta.rl.consent.api.aidl.ConsentDecision;
import com.meta.rl.consent.api.aidl.ConsentDataUpdate;
import com.meta.rl.consent.api.aidl.ConsentFlowQueryCallback$Stub;
import com.meta.rl.consent.api.aidl.ConsentFlowQueryParams;
import com.meta.rl.consent.api.aidl.ConsentFlowQueryResult;
import com.meta.rl.consent.api.aidl.ConsentServiceHost;
import com.meta.rl.consent.api.aidl.ConsentServiceHost$Stub$Proxy;
import com.meta.rl.consent.api.aidl.ConsentRevokeRequestCallback$Stub;
import com.meta.rl.consent.api.aidl.ConsentRevokeRequestParams;
import com.meta.rl.consent.api.aidl.ConsentRevokeRequestResult;
import com.meta.rl.consent.api.aidl.ConsentServiceInitParams;
import com.meta.rl.consent.api.aidl.ConsentStatusQueryCallback$Stub;
import com.meta.rl.consent.api.aidl.ConsentStatusQueryParams;
import com.meta.rl.trust.service.consent.ui.CUIFComposeActivity;
import com.meta.rl.trust.service.testserver.ConsentGraphServer;

import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A client app binds ConsentService and calls it through the AIDL proxy. */
@RunWith(RobolectricTestRunner.class)
public class ConsentServiceTest {
    private ConsentGraphServer server;
    private ConsentServiceHost host;

    @Before
    public void bind() throws Exception {
        server = ConsentGraphServer.startDefault().pointAppHere();
        Intent intent = new Intent().setClassName("com.meta.rl.trust.service", ConsentService.class.getName());
        // resolveService returns null unless the manifest declares the service under this package.
        assertNotNull("in the manifest", RuntimeEnvironment.getApplication().getPackageManager().resolveService(intent, 0));
        // onBind is called on the created service directly, so no ServiceConnection is involved.
        IBinder binder = Robolectric.buildService(ConsentService.class, intent).create().get().onBind(intent);
        ConsentServiceHost$Stub$Proxy proxy = new ConsentServiceHost$Stub$Proxy();
        proxy.remote = binder;
        host = proxy;
    }

    @After
    public void stop() {
        server.stop();
    }

    private String init() throws Exception {
        ConsentServiceInitParams params = new ConsentServiceInitParams();
        params.packageName = "com.example.client";
        return host.initConsent(params);
    }

    private ConsentFlowQueryResult query(String uid, String flowName) throws Exception {
        BlockingQueue<ConsentFlowQueryResult> results = new LinkedBlockingQueue<>();
        ConsentFlowQueryParams params = new ConsentFlowQueryParams();
        params.flowName = flowName;
        host.queryConsentFlow(new ConsentFlowQueryCallback$Stub() {
            @Override
            public void onResult(ConsentFlowQueryResult result) {
                results.add(result);
            }
        }, params, uid);
        ConsentFlowQueryResult result = results.poll(10, TimeUnit.SECONDS);
        assertNotNull("the callback was called", result);
        return result;
    }

    @Test
    public void initConsentAnswersAClientId() throws Exception {
        String uid = init();
        assertNotNull(uid);
        // Each initConsent must hand out a new id, so two calls have to differ.
        assertFalse(uid.equals(init()));
    }

    @Test
    public void queryConsentFlowAnswersRequiredWithTheFlowsScreen() throws Exception {
        ConsentFlowQueryResult result = query(init(), "offline_demo");
        assertNull(result.value);
        assertTrue(result.required);
        // The result carries a PendingIntent; its shadow exposes the wrapped intent, which shows
        // the activity and extras it opens.
        Intent screen = shadowOf(result.intent).getSavedIntent();
        assertEquals(CUIFComposeActivity.class.getName(), screen.getComponent().getClassName());
        assertEquals("offline_demo", screen.getStringExtra("flow_name"));
        // The first request the server received must carry the flow name in its variables.
        assertEquals("offline_demo", server.state.received().get(0).variables.get("flow"));
    }

    @Test
    public void aFailingQueryAnswersTheErrorText() throws Exception {
        ConsentFlowQueryResult result = query(init(), "no_such_flow");
        assertFalse(result.required);
        assertNull(result.intent);
        // The error text doubles as the assertion message, so a mismatch shows what actually came
        // back.
        assertTrue(result.value, result.value.contains("unsupported flow name: no_such_flow"));
    }

    @Test
    public void aRegisteredListenerHearsChangesUntilItUnregisters() throws Exception {
        String uid = init();
        BlockingQueue<String> heard = new LinkedBlockingQueue<>();
        host.registerDataChangeListener(new ConsentDataChangeListener$Stub() {
            @Override
            public void onDataChanged(ConsentDataUpdate update) {
                heard.add(update.value);
            }
        }, uid, Arrays.asList("hand_tracking_enabled", "offline_demo"));
        ConsentLocalPrefStore store = new ConsentLocalPrefStore(RuntimeEnvironment.getApplication());
        // Written first so that, if it leaked to the listener, the next poll would return
        // other_key and fail.
        store.putBoolean("other_key", true);
        store.putBoolean("hand_tracking_enabled", true);
        assertEquals("hand_tracking_enabled", heard.poll(10, TimeUnit.SECONDS));
        // A flow result published to the observer registry must reach listeners registered for
        // that flow name.
        ConsentObserverRegistry.publish(new FlowResult("offline_demo", "APPROVED", null));
        assertEquals("offline_demo", heard.poll(10, TimeUnit.SECONDS));
        // After unregistering, neither kind of change may arrive; the half-second poll returning
        // null shows the silence.
        host.unregisterDataChangeListener(uid);
        store.putBoolean("hand_tracking_enabled", false);
        ConsentObserverRegistry.publish(new FlowResult("offline_demo", "DENIED", null));
        assertNull(heard.poll(500, TimeUnit.MILLISECONDS));
    }

    private Object status(String flowName) throws Exception {
        BlockingQueue<Object> answers = new LinkedBlockingQueue<>();
        ConsentStatusQueryParams params = new ConsentStatusQueryParams(0);
        params.flowName = flowName;
        ((ConsentServiceHost$Stub$Proxy) host).queryConsentStatus(init(), params, new ConsentStatusQueryCallback$Stub() {
            @Override
            public void onSuccess(ConsentDecision[] decisions) {
                // Success and failure share one queue; callers tell them apart by type, an array
                // for decisions and a string for a failure message.
                answers.add(decisions);
            }

            @Override
            public void onFailure(String message) {
                answers.add(message);
            }
        });
        Object answer = answers.poll(10, TimeUnit.SECONDS);
        assertNotNull("the callback was called", answer);
        return answer;
    }

    @Test
    public void statusQueryAnswersTheStoredDecisionsOrNone() throws Exception {
        server.state.setFlowConsentTypes("hands_flow", Arrays.asList("OCULUS_HANDS_TRACKING"));
        // Decision with an empty device id and time 1700000000; the answer must report status
        // ACCEPTED with that same time.
        server.state.putDecision("OCULUS_HANDS_TRACKING", "", true, 1_700_000_000L, 0L);
        ConsentDecision[] decisions = (ConsentDecision[]) status("hands_flow");
        assertEquals(1, decisions.length);
        assertEquals("OCULUS_HANDS_TRACKING", decisions[0].consentType);
        assertEquals("ACCEPTED", decisions[0].status);
        assertEquals(1_700_000_000L, decisions[0].decisionTime);
        server.state.setFlowConsentTypes("empty_flow", Collections.emptyList());
        // A flow with no consent types must answer through onFailure with this message.
        assertEquals("No consent decision found", status("empty_flow"));
    }

    private ConsentRevokeRequestResult revoke(String accountId) throws Exception {
        BlockingQueue<ConsentRevokeRequestResult> results = new LinkedBlockingQueue<>();
        ConsentRevokeRequestParams params = new ConsentRevokeRequestParams();
        params.accountId = accountId;
        params.callerId = "com.example.client";
        ((ConsentServiceHost$Stub$Proxy) host).requestRevoke(init(), params, new ConsentRevokeRequestCallback$Stub() {
            @Override
            public void reportResult(ConsentRevokeRequestResult result) {
                results.add(result);
            }
        });
        ConsentRevokeRequestResult result = results.poll(10, TimeUnit.SECONDS);
        assertNotNull("the callback was called", result);
        return result;
    }

    @Test
    public void revokeWithdrawsTheAccountsConsentsAndReportsAFailure() throws Exception {
        server.state.setAccountId("account-1");
        server.state.putDecision("OCULUS_HANDS_TRACKING", "", true, 1_700_000_000L, 0L);
        // An account other than the server's is refused with a message naming it, and the stored
        // decision must stay ACCEPTED.
        ConsentRevokeRequestResult refused = revoke("account-2");
        assertFalse(refused.success);
        assertEquals("unknown account account-2", refused.message);
        assertEquals("ACCEPTED", server.state.latest("OCULUS_HANDS_TRACKING").state);
        // The matching account must succeed and turn the latest decision into WITHDRAWN.
        assertTrue(revoke("account-1").success);
        assertEquals("WITHDRAWN", server.state.latest("OCULUS_HANDS_TRACKING").state);
    }
}
