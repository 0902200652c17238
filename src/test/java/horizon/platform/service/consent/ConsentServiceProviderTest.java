/*
 * Exercises the consent provider end to end: each test binds the real service, wraps its binder in
 * the AIDL proxy and sends Request objects whose requestType picks the operation and whose JSON
 * payload names a consent flow. A local graph server, started before each test and stopped after
 * it, holds each flow's consent types and decisions and records the queries it receives. Responses
 * are checked for the echoed requestId, a status code and a JSON payload. The session tests also
 * read the provider's sessions collection directly.
 */
package horizon.platform.service.consent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import app.ConsentObserverRegistry;
import app.consent.FlowResult;
import app.consent.PlatformConfigHolder;
import app.consent.PlatformSdkConfig;

import com.meta.rl.trust.service.testserver.ConsentGraphServer;

import horizon.platform.service.aidl.IHzPlatformRemoteSession;
import horizon.platform.service.aidl.IHzPlatformRemoteSession$Stub$Proxy;
import horizon.platform.service.aidl.IHzPlatformServiceProvider$Stub$Proxy;
import horizon.platform.service.aidl.IHzPlatformSessionCallback$Stub;
import horizon.platform.service.aidl.Request;
import horizon.platform.service.aidl.Response;

import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A platform-SDK client binds the consent provider and calls it through the AIDL proxy. */
@RunWith(RobolectricTestRunner.class)
public class ConsentServiceProviderTest {
    /**
     * Caller identity JSON passed as the first argument of every call; its appId is the value
     * later seen as 3pAppId in the server's request.
     */
    private static final String SESSION = "{\"correlationId\":\"c-1\",\"requestId\":\"r-1\",\"id\":\"s-1\",\"uid\":10123,"
            + "\"pid\":4321,\"packageName\":\"com.example.app\",\"appId\":\"app-9\",\"userAuthToken\":\"token-1\"}";
    private ConsentGraphServer server;
    private ConsentServiceProvider provider;
    private IHzPlatformServiceProvider$Stub$Proxy client;

    @Before
    public void bind() throws Exception {
        server = ConsentGraphServer.startDefault().pointAppHere();
        Intent intent = new Intent().setClassName("com.meta.rl.trust.service", ConsentServiceProvider.class.getName());
        // Fails early if the service has no manifest entry, since resolveService finds services
        // only through the manifest.
        assertNotNull("in the manifest", RuntimeEnvironment.getApplication().getPackageManager().resolveService(intent, 0));
        provider = Robolectric.buildService(ConsentServiceProvider.class, intent).create().get();
        client = new IHzPlatformServiceProvider$Stub$Proxy();
        // The proxy is pointed straight at the service's own binder, so calls run in-process
        // without a real bind.
        client.remote = provider.onBind(intent);
        setProviderFlag(true);
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Writes the flag through the config holder's preferences with commit, which saves
     * synchronously, so the next call already sees the value.
     */
    private static void setProviderFlag(boolean on) {
        ((PlatformSdkConfig) PlatformConfigHolder.lazyConfig.getValue()).settings.edit()
                .putBoolean("horizon_platform_sdk:consent_provider_enabled", on).commit();
    }

    /**
     * flowName is spliced into the JSON unescaped, so it must contain no quote or backslash.
     */
    private static Request request(long id, String operation, String flowName) {
        Request request = new Request();
        request.requestId = id;
        request.requestType = operation;
        request.payload = "{\"consent_flow_name\":\"" + flowName + "\"}";
        request.callerId = "com.example.app";
        return request;
    }

    @Test
    public void getConsentStatusAnswersTheCallersStatuses() throws Exception {
        server.state.setFlowConsentTypes("hands_flow", Arrays.asList("OCULUS_HANDS_TRACKING"));
        // An accepted decision for the flow's only consent type is what the response reports as
        // ACCEPTED.
        server.state.putDecision("OCULUS_HANDS_TRACKING", "", true, 1_700_000_000L, 0L);
        Response response = client.makeRequest(SESSION, request(7, "get_consent_status", "hands_flow"));
        assertEquals(7, response.requestId);
        assertEquals(0, response.status.statusCode);
        // The payload is a JSON array holding one object per consent type of the flow.
        JSONObject status = new JSONArray(response.payload).getJSONObject(0);
        assertEquals("OCULUS_HANDS_TRACKING", status.getString("consent_type"));
        assertEquals("ACCEPTED", status.getString("status"));
        // The first query the server received carries the caller's appId inside its extra_params
        // JSON string.
        String extras = (String) server.state.received().get(0).variables.get("extra_params");
        assertEquals("app-9", new JSONObject(extras).getString("3pAppId"));
    }

    @Test
    public void getConsentStatusAnswersTheErrorCodes() throws Exception {
        // A flow the server knows but with no consent types answers 1001, while a flow name it
        // doesn't know answers 1002.
        server.state.setFlowConsentTypes("empty_flow", Collections.emptyList());
        assertEquals(1001, client.makeRequest(SESSION, request(5, "get_consent_status", "empty_flow")).status.statusCode);
        assertEquals(1002, client.makeRequest(SESSION, request(6, "get_consent_status", "no_such_flow")).status.statusCode);
    }

    @Test
    public void launchConsentIfRequiredStartsTheFlowAndAnswersItsOutcome() throws Exception {
        // The call runs on another thread because its answer only comes after the flow result is
        // published below.
        CompletableFuture<Response> answer = CompletableFuture.supplyAsync(() -> {
            try {
                return client.makeRequest(SESSION, request(8, "launch_consent_if_required", "offline_demo"));
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        Application app = RuntimeEnvironment.getApplication();
        Intent started = null;
        // Polls up to 200 times, 50 ms apart (about ten seconds in all), for the activity the
        // provider starts.
        for (int i = 0; i < 200 && started == null; i++) {
            started = shadowOf(app).getNextStartedActivity();
            if (started == null) {
                Thread.sleep(50);
            }
        }
        assertNotNull("the flow's screen was started", started);
        assertEquals("offline_demo", started.getStringExtra("flow_name"));
        // Publishing an APPROVED result under the same flow name releases the waiting call, whose
        // outcome is then COMPLETED.
        ConsentObserverRegistry.publish(new FlowResult("offline_demo", "APPROVED", null));
        Response response = answer.get(10, TimeUnit.SECONDS);
        assertEquals(0, response.status.statusCode);
        assertEquals("COMPLETED", new JSONObject(response.payload).getString("outcome"));
    }

    @Test
    public void sessionsStartWithTheirCallbackAndStop() throws Exception {
        server.state.setFlowConsentTypes("hands_flow", Arrays.asList("OCULUS_HANDS_TRACKING"));
        CompletableFuture<IHzPlatformRemoteSession> started = new CompletableFuture<>();
        // Completes the future with the first session given; later calls to complete are ignored.
        IHzPlatformSessionCallback$Stub callback = new IHzPlatformSessionCallback$Stub() {
            @Override
            public void onSessionStarted(IHzPlatformRemoteSession session) {
                started.complete(session);
            }
        };
        Response response = client.startSession(SESSION, request(1, "get_consent_status", "hands_flow"), callback);
        assertEquals(0, response.status.statusCode);
        client.startSession(SESSION, request(2, "get_consent_status", "hands_flow"), callback);
        // Two startSession calls from the same caller keep two separate sessions.
        assertEquals(2, provider.sessions.size());
        IHzPlatformRemoteSession$Stub$Proxy remote = new IHzPlatformRemoteSession$Stub$Proxy();
        // The session the callback received is wrapped in its own proxy, so that one session alone
        // can be stopped.
        remote.remote = started.get(1, TimeUnit.SECONDS).asBinder();
        assertEquals(0, remote.stopSession().statusCode);
        assertEquals(1, provider.sessions.size());
        // stopSessions ends every remaining session of this caller.
        assertEquals(0, client.stopSessions(SESSION).statusCode);
        assertTrue(provider.sessions.isEmpty());
    }

    @Test
    public void aSessionWhoseCallbackIsDeadIsCleanedUp() throws Exception {
        server.state.setFlowConsentTypes("hands_flow", Arrays.asList("OCULUS_HANDS_TRACKING"));
        // A binder that reports itself dead, so the provider sees a callback that is already gone.
        IBinder dead = new Binder() {
            @Override
            public boolean isBinderAlive() {
                return false;
            }
        };
        client.startSession(SESSION, request(9, "get_consent_status", "hands_flow"), dead);
        assertTrue(provider.sessions.isEmpty());
    }

    @Test
    public void refusesAnUnknownOperation() throws Exception {
        Response response = client.makeRequest(SESSION, request(3, "delete_everything", "hands_flow"));
        // An operation type the provider doesn't know answers 101.
        assertEquals(101, response.status.statusCode);
    }

    @Test
    public void refusesEveryOperationWhenTheFlagIsOff() throws Exception {
        setProviderFlag(false);
        // With the flag off, even a known operation answers 100.
        assertEquals(100, client.makeRequest(SESSION, request(4, "get_consent_status", "hands_flow")).status.statusCode);
    }
}
