/*
 * Boots the app with fake Parfait config and trigger services registered in the shadow service
 * manager. It then checks that only a marker listed in the sampling config produces a trigger.
 * ParfaitHost registers both services in attachBaseContext, so they exist when app startup looks
 * them up. The test waits for the QPL listener to load its config, then starts two markers through
 * the perf-marker tracker.
 */
package app.consent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import com.facebook.quicklog.QuickPerformanceLoggerProvider;
import com.meta.rl.trust.service.RLTSApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowServiceManager;
import vendor.meta.parfait.IConfigQuery;
import vendor.meta.parfait.IConfigQuery$Stub$Proxy;
import vendor.meta.parfait.ITrigger;
import vendor.meta.parfait.ITrigger$Stub$Proxy;
import vendor.meta.parfait.ParfaitConfigService;
import vendor.meta.parfait.ParfaitTriggerService;
import vendor.meta.parfait.TriggerContext;

@RunWith(RobolectricTestRunner.class)
@Config(application = ParfaitSamplingTest.ParfaitHost.class)
public class ParfaitSamplingTest {
    static final String PROCESS = "com.meta.rl.trust.service";
    /**
     * Only SAMPLED appears in the config JSON below, with a rate of 1000000 per million;
     * NOT_SAMPLED is absent.
     */
    static final int SAMPLED = 865420001;
    static final int NOT_SAMPLED = 865420002;

    /** The app in a host whose Parfait services run before the process starts. */
    public static class ParfaitHost extends RLTSApplication {
        static ParfaitConfigService config;
        static ParfaitTriggerService trigger;

        @Override
        protected void attachBaseContext(Context base) {
            config = new ParfaitConfigService();
            // Configs are keyed by process name, and the test later checks that the listener
            // queried exactly PROCESS.
            config.configs.put(PROCESS, "[{\"qpl_marker_id\":" + SAMPLED + ",\"sampling_rate_per_million\":1000000,"
                    + "\"scenario_name\":\"provider_request\"}]");
            trigger = new ParfaitTriggerService();
            IConfigQuery$Stub$Proxy configProxy = new IConfigQuery$Stub$Proxy();
            configProxy.remote = config;
            ShadowServiceManager.addBinderService("vendor.meta.parfait.IConfigQuery/default", IConfigQuery.class, configProxy);
            ITrigger$Stub$Proxy triggerProxy = new ITrigger$Stub$Proxy();
            triggerProxy.remote = trigger;
            ShadowServiceManager.addBinderService("vendor.meta.parfait.ITrigger/default", ITrigger.class, triggerProxy);
            // The superclass is called only after both binder services are registered, so they are
            // in place before the application's own startup code runs.
            super.attachBaseContext(base);
        }
    }

    @Test
    public void aSampledMarkerSendsItsTrigger() throws Exception {
        QplLoggerImpl qpl = (QplLoggerImpl) QuickPerformanceLoggerProvider.getQPLInstance();
        ParfaitQplListener parfait = (ParfaitQplListener) qpl.configHolder.config.listeners.get(0);
        // Loading happens off the test thread. The loop polls every 5 ms for up to five seconds,
        // and the query assertion after it fails if loading never began.
        long deadline = System.currentTimeMillis() + 5000;
        while (!parfait.getLoaded() && System.currentTimeMillis() < deadline) {
            Thread.sleep(5);
        }
        assertEquals(PROCESS, ParfaitHost.config.queries.get(0));

        DataChangeTracker tracker = (DataChangeTracker) ResourceIds.get(Flags.PERF_MARKERS);
        tracker.markerStart(NOT_SAMPLED, 0);
        tracker.markerStart(SAMPLED, 0);

        // The marker missing from the config sends nothing, so exactly one trigger arrives, and it
        // comes from SAMPLED.
        assertEquals(1, ParfaitHost.trigger.triggers.size());
        TriggerContext sent = ParfaitHost.trigger.triggers.get(0);
        // The trigger's label is the config's scenario_name, and its source is the process name.
        assertEquals("provider_request", sent.label);
        assertEquals(PROCESS, sent.source);
        assertEquals(SAMPLED, sent.timestamp);
        assertEquals(0, sent.tags.length);
    }
}
