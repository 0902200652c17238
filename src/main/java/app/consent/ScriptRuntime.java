package app.consent;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The methods a CsDsl script may call on the device: the local trigger functions
 * (NuxCaptureTask 14 to 17) over the service's flags in the local preference store.
 * getLocalBoolean(key, default) and getLocalInt(key, default) read a flag, the default when it is
 * absent or unreadable; isFeatureGateEnabled() is the local triggers' feature switch;
 * isMiniNuxActive() tells whether the mini NUX runs.
 */
public final class ScriptRuntime {
    public final MethodRegistry registry;

    public ScriptRuntime(MethodRegistry registry) {
        this.registry = registry;
    }

    public static ScriptRuntime forDevice(ConsentLocalPrefStore store) {
        LocalTriggerEnvironment environment = new LocalTriggerEnvironment(store);
        List<ParamType> none = Collections.emptyList();
        MethodRegistry registry = new MethodRegistry();
        registry.register("getLocalBoolean", Arrays.asList(StringValue.TYPE, BoolValue.TYPE), new NuxCaptureTask(environment, 14)::invoke);
        registry.register("getLocalInt", Arrays.asList(StringValue.TYPE, IntValue.TYPE), new NuxCaptureTask(environment, 15)::invoke);
        registry.register("isFeatureGateEnabled", none, new NuxCaptureTask(environment, 16)::invoke);
        registry.register("isMiniNuxActive", none, new NuxCaptureTask(environment, 17)::invoke);
        return new ScriptRuntime(registry);
    }
}
