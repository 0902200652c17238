package app.consent;

import android.app.Application;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The one object graph of the process. Every lookup front-end (ProviderRegistry, RegistryLookup,
 * ResourceIds, SetRegistry, ComponentLookup, InjectedRef, Injection, the lazies ...) ends here.
 * Values come from ServiceModule.createStaticBinding, which is handed this registry as injector
 * and the running Application as argument (bindings 24, 32, 97 and 99 cast it to Context). The
 * few ids from 200 on are bindings that the registry adds itself.
 *
 * <p>A binding's value is kept once made, so that all callers share one consent manager, one
 * token store, one marker logger and so on; only the bindings that are meant to give a new object
 * on every call (see {@link #isPerCall}) and null values are not kept.
 */
public final class GlobalRegistry implements StaticInjector {
    private static final GlobalRegistry INSTANCE = new GlobalRegistry();

    private final ConcurrentHashMap<Integer, Object> values = new ConcurrentHashMap<>();
    private final Map<Integer, Object> locks = new HashMap<>();
    /** The Application the kept values were made for. */
    private volatile Application owner;

    private GlobalRegistry() {
    }

    public static GlobalRegistry get() {
        return INSTANCE;
    }

    public static GlobalRegistry instance() {
        return INSTANCE;
    }

    /**
     * Bindings that build a new object on every call: the GraphQL executor (36, over the shared
     * client), the fallback (58), the GraphQL client copy with its own connection tracker (84) and
     * the current locale (60).
     */
    public static boolean isPerCall(int id) {
        return id == 36 || id == 58 || id == 60 || id == 84;
    }

    @Override
    public Object getInstance(int id) {
        return resolve(id);
    }

    /** The value of binding {@code id}; made on first use and kept unless it is per call. */
    public Object resolve(int id) {
        checkOwner();
        if (isPerCall(id)) {
            return create(id);
        }
        Object value = values.get(id);
        if (value != null) {
            return value;
        }
        Object lock;
        synchronized (locks) {
            lock = locks.computeIfAbsent(id, k -> new Object());
        }
        // One lock per id: a binding may resolve others while it is made (same thread), and two
        // threads never make the same binding twice.
        synchronized (lock) {
            value = values.get(id);
            if (value == null) {
                value = create(id);
                if (value != null) {
                    values.put(id, value);
                }
            }
        }
        return value;
    }

    /** Makes a new value of binding {@code id}, without looking at kept values. */
    public Object create(int id) {
        if (id >= 200) {
            return createExtra(id);
        }
        Application application = ApplicationHolder.get();
        int previous = BindingFallback.enter(id);
        try {
            return ServiceModule.createStaticBinding(id, this, application);
        } finally {
            BindingFallback.exit(previous);
        }
    }

    /** Puts a value for an id, replacing what the graph would make (used at start-up). */
    public void put(int id, Object value) {
        if (value == null) {
            values.remove(id);
        } else {
            values.put(id, value);
        }
    }

    /** Drops every kept value, and the GraphQL client that binding 36 keeps. */
    public void clear() {
        values.clear();
        GraphQLClientHolder.client = null;
    }

    /**
     * Values belong to one Application: when another one is running (a new process start, as
     * test hosts do in one JVM), the kept values are dropped.
     */
    private void checkOwner() {
        Application application;
        try {
            application = ApplicationHolder.get();
        } catch (IllegalStateException e) {
            return;
        }
        if (application != owner) {
            synchronized (locks) {
                if (application != owner) {
                    clear();
                    owner = application;
                }
            }
        }
    }

    private Object createExtra(int id) {
        switch (id) {
            case Flags.PACKAGE_INFO:
                return PackageInfoUtils.getPackageInfo();
            case Flags.VM_INFO:
                return System.getProperty("java.vm.version");
            case Flags.CALLER_CONTEXT:
                // The notification renderer's media fetches carry no caller context of their own.
                return new MediaFetcher(null);
            case Flags.NETWORK_WORKER_STATE_ID:
                return new ConsentQueryResult();
            case Flags.SECONDARY:
                return new AnalyticsClient((AnalyticsLogger) resolve(Flags.CONSENT_EVENT_LOGGER));
            case Flags.LOG_DATABASE:
                return new PlatformLogDatabase(ApplicationHolder.get());
            case Flags.LAUNCHER:
                return new ActivityIntentLauncher();
            default:
                throw new IllegalArgumentException("No binding for id " + id);
        }
    }
}
