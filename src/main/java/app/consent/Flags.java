/*
 * Holds int ids that select bindings of the object graph. Many names share one value, so different
 * names can select the same binding. Values 0 to 109 are ServiceModule ids, and the registry's own
 * ids start at 200.
 */
package app.consent;

/**
 * The ids of the object graph: each names one binding of ServiceModule.createStaticBinding (0-109)
 * or, from 200 on, one of the few bindings that the registry adds itself (GlobalRegistry).
 */
public final class Flags {
    /**
     * This class only holds constants and is never instantiated.
     */
    private Flags() {
    }

    // ServiceModule bindings.
    public static final int PERF_LOGGER_HOLDER = 0;
    public static final int ACCOUNT_MANAGER = 1;
    public static final int REPOSITORY = 2;
    public static final int CUSTOM_COMPONENTS_ID = 3;
    /**
     * DEFAULT and CONSENT_MANAGER_FACTORY are both 24, so either name picks the same binding.
     */
    public static final int DEFAULT = 24;
    public static final int CONSENT_MANAGER_FACTORY = 24;
    public static final int PACKAGE_MANAGER = 27;
    public static final int CONSENT_PREFERENCES = 23;
    public static final int CONSENT_EVENT_LOGGER = 44;
    public static final int APP_DEPENDENCIES = 52;
    public static final int BUILD_METADATA = 29;
    public static final int APP_INFO_READER = 30;
    /**
     * Five names in this class hold 32: ERROR_REPORTER, ERROR_REPORTER_ID, LAZY_DEPENDENCY_ID,
     * flagResource and flagWarn.
     */
    public static final int ERROR_REPORTER = 32;
    public static final int ERROR_REPORTER_ID = 32;
    public static final int RUNTIME = 34;
    /**
     * Six names, from PERF_LOGGER to METRICS, all hold 35 and so pick one binding.
     */
    public static final int PERF_LOGGER = 35;
    public static final int PERF_MARKERS = 35;
    public static final int PERF_MARKERS_ID = 35;
    public static final int TRACE = 35;
    public static final int MARKER = 35;
    public static final int METRICS = 35;
    public static final int GRAPHQL = 36;
    public static final int ACCOUNT_LIST_ID = 39;
    public static final int ACCOUNT_SWITCHER_ID = 40;
    public static final int CERTIFICATE_PINNER = 45;
    public static final int TLS_SPEC = 46;
    public static final int REGISTRY_BINDING = 48;
    /**
     * DEVICE_AUTH_ID and RESOURCE_BINDING share 54.
     */
    public static final int DEVICE_AUTH_ID = 54;
    public static final int RESOURCE_BINDING = 54;
    public static final int PLATFORM_SERVICE = 57;
    public static final int LOCALE = 60;
    public static final int VERSION_FLAG = 62;
    /**
     * APP_NAME and USER_AGENT_APP_NAME share 63.
     */
    public static final int APP_NAME = 63;
    public static final int USER_AGENT_APP_NAME = 63;
    public static final int USER_AGENT_INFO = 65;
    public static final int LOGOUT_SET = 68;
    public static final int DEVICE_AUTH_INTERCEPTOR = 72;
    public static final int AUTH_INTERCEPTOR = 73;
    public static final int HARDWARE_HOST = 75;
    public static final int SECONDARY_HOST = 76;
    public static final int GRAPH_HOST = 77;
    public static final int BASE_HTTP_CLIENT = 78;
    public static final int API_HTTP_CLIENT = 79;
    public static final int GRAPHQL_HTTP_CLIENT = 81;
    public static final int SHARED_BINDING = 84;
    public static final int NETWORK_INIT = 87;
    public static final int CERT_PINNING_FLAG = 88;
    public static final int CONSENT_TRIGGER_CONTROLLER = 93;
    public static final int GRAPHQL_TRIGGER_DATA_PROVIDER = 94;
    public static final int MUX_TRIGGER_DATA_PROVIDER = 95;
    public static final int CONSENT_HANDLER_CONTROLLER = 96;
    public static final int INJECTOR = 97;
    /**
     * The constants aren't in numeric order, so when choosing a new id, scan all the values rather
     * than looking at the last line.
     */
    public static final int CONSENT_PROVIDER_ENABLED = 109;
    public static final int MONOTONIC_CLOCK = 100;
    /**
     * CLOCK and STARTUP_DEPENDENCY_ID are both 101.
     */
    public static final int CLOCK = 101;
    public static final int PROVIDER = 103;
    public static final int CONSENT_UPLOADER = 106;
    public static final int NOTIFICATION_DATA_PROVIDER = 98;
    public static final int NOTIFICATION_RENDERER = 99;
    public static final int SETTINGS_PROVIDER = 22;
    public static final int STARTUP_DEPENDENCY_ID = 101;
    public static final int LAZY_DEPENDENCY_ID = 32;

    // Bindings that the registry adds to ServiceModule's (see GlobalRegistry.createExtra).
    public static final int PACKAGE_INFO = 200;
    public static final int VM_INFO = 201;
    public static final int CALLER_CONTEXT = 202;
    public static final int NETWORK_WORKER_STATE_ID = 203;
    public static final int LOG_DATABASE = 204;
    /**
     * PRIMARY, ACCESS_TOKEN_HELPER, AUTH_STATE_STORE and AUTH_TOKEN_STORE all hold 51, which is
     * inside the ServiceModule range. The other seven ids in this group run from 200 to 207.
     */
    public static final int PRIMARY = 51;
    public static final int SECONDARY = 206;
    public static final int LAUNCHER = 207;
    public static final int ACCESS_TOKEN_HELPER = 51;
    public static final int AUTH_STATE_STORE = 51;
    public static final int AUTH_TOKEN_STORE = 51;

    // ValueSupplier's lookups: the device-token store and the error reporter.
    public static final int flagIcon = 51;
    /**
     * These reuse the values above: flagIcon matches the 51 group, and flagResource and flagWarn
     * match ERROR_REPORTER's 32.
     */
    public static final int flagResource = 32;
    public static final int flagWarn = 32;
}
