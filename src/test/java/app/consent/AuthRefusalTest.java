/*
 * Checks, against a local test GraphQL server, what happens when a request is refused with 401.
 * The app's GraphQL HTTP client should store the violation details from the response headers in
 * AuthPreferences. A violation type the test treats as unknown should not be stored. Each test
 * starts a fresh server and stops it afterwards.
 */
package app.consent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import com.lorletix.os.DeviceAuth;
import com.meta.rl.trust.service.testserver.ConsentGraphServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AuthRefusalTest {
    private ConsentGraphServer server;

    @Before
    public void setUp() throws Exception {
        server = ConsentGraphServer.startDefault();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aRefusedTokenStoresTheAccountViolationFromThe401Headers() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String dat = new DeviceAuth(app).fetchToken("device_access").value();
        // Marks as refused the access token built from the device token, which is what makes the
        // request below come back with 401.
        server.state.refuseToken(AccessTokenProvider.buildAccessToken(dat));
        server.state.setViolationHeader("x-meta-violation-type", "59");
        server.state.setViolationHeader("x-meta-violation-appeal-by", "2027-01-01");
        server.state.setViolationHeader("x-meta-violation-rafy-appeal", "true");

        // Takes the client registered under GRAPHQL_HTTP_CLIENT, so the test runs through the
        // client the app itself resolves.
        HttpClient client = (HttpClient) ResourceIds.get(Flags.GRAPHQL_HTTP_CLIENT);
        Response response = client.execute(new RequestBuilder().url(server.baseUrl() + "graphql")
                .post(RequestBody.create("application/json", "{\"operation_name\":\"CheckBlockingConsentFlowsQuery\"}"))
                .build());

        assertEquals(401, response.code);
        AuthPreferences prefs = new AuthPreferences(app);
        // Each header value is read back under its own preference key; the appeal header's text
        // "true" comes back as a boolean.
        assertEquals("59", prefs.getString("meta_account_violation_type"));
        assertEquals("2027-01-01", prefs.getString("meta_account_violation_appeal_by"));
        assertEquals(true, prefs.getBoolean("meta_account_violation_rafy_appeal"));
    }

    @Test
    public void aViolationTypeOutsideTheKnownSetIsNotStored() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server.state.refuseToken(AccessTokenProvider.buildAccessToken(new DeviceAuth(app).fetchToken("device_access").value()));
        // Same refusal as above, but with a different type value and with no appeal header at all.
        server.state.setViolationHeader("x-meta-violation-type", "7");
        HttpClient client = (HttpClient) ResourceIds.get(Flags.GRAPHQL_HTTP_CLIENT);
        client.execute(new RequestBuilder().url(server.baseUrl() + "graphql")
                .post(RequestBody.create("application/json", "{}")).build());
        assertEquals(null, new AuthPreferences(app).getString("meta_account_violation_type"));
        // The appeal flag reads false, since nothing was stored for it.
        assertFalse(new AuthPreferences(app).getBoolean("meta_account_violation_rafy_appeal"));
    }
}
