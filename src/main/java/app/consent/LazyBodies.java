package app.consent;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.view.Display;

/**
 * The bodies of the lazily computed values that classes create with BaseFunction.lazyHolder,
 * createProperty, createValueHolder and Lambda.createLazy: the owner and an index name the value.
 * BaseFunction.LazyHolder calls compute by name, so the function classes do not depend on the
 * owners.
 */
final class LazyBodies {
    private LazyBodies() {
    }

    static Object compute(Object owner, int index) {
        switch (index) {
            case 6: {
                // NetworkWatcher: the connectivity service of its context.
                NetworkWatcher watcher = (NetworkWatcher) owner;
                return watcher.context.getSystemService(ConnectivityManager.class);
            }
            case 7: {
                // ErrorReporter: the version name of the installed app, or "unknown".
                Application application = ((ErrorReporter) owner).application;
                try {
                    PackageInfo info = application.getPackageManager().getPackageInfo(application.getPackageName(), 0);
                    return info.versionName != null ? info.versionName : "unknown";
                } catch (Exception e) {
                    return "unknown";
                }
            }
            case 15:
                // ResizeServiceConnector: binding is enabled when the resize feature is on.
                return Boolean.valueOf(ValueHolder.getBooleanValue(ResizeServiceConnector.featureEnabled));
            case 16:
                return new ConnectionMetrics(((ResizeServiceConnector) owner).context);
            case 17:
                return Integer.valueOf(displayIdOf(((ConnectionMetrics) owner).context));
            case 18:
                // The client named in the counts: this app's package.
                return ((ConnectionMetrics) owner).context.getPackageName();
            case 19: {
                Context context = ((ConnectionMetrics) owner).context;
                return ConnectionMetrics.describe(null, context.getPackageName(), displayIdOf(context));
            }
            case 21: {
                // ConsentServiceConnectionImpl: its client id at the consent manager, taken once
                // through initConsent like any bound client.
                ConsentServiceConnectionImpl connection = (ConsentServiceConnectionImpl) owner;
                com.meta.rl.consent.api.aidl.ConsentServiceInitParams params = new com.meta.rl.consent.api.aidl.ConsentServiceInitParams();
                params.packageName = connection.context.getPackageName();
                return ((ResourceMap) LazyValue.getValue(connection.serviceHolder)).init(params);
            }
            default:
                throw new IllegalStateException("No lazy value " + index + " for " + owner.getClass().getName());
        }
    }

    private static int displayIdOf(Context context) {
        Display display = context.getDisplay();
        return display != null ? display.getDisplayId() : 0;
    }

    /** The holder of the value index of owner (see BaseFunction.lazyHolder). */
    static ValueHolder holder(Object owner, int index, Object mode) {
        return new Holder(owner, index, mode);
    }

    /**
     * A value computed once on first getValue() by compute(owner, index); the mode says whether
     * the first computation is locked.
     */
    static final class Holder implements ValueHolder<Object>, Lazy {
        private static final Object UNSET = new Object();
        private final Object owner;
        private final int index;
        private final boolean locked;
        private volatile Object value = UNSET;

        Holder(Object owner, int index, Object mode) {
            this.owner = owner;
            this.index = index;
            this.locked = mode != null && "SYNCHRONIZED".equals(mode.toString());
        }

        @Override
        public Object getValue() {
            Object v = value;
            if (v != UNSET) {
                return v;
            }
            if (locked) {
                synchronized (this) {
                    if (value == UNSET) {
                        value = compute(owner, index);
                    }
                    return value;
                }
            }
            v = compute(owner, index);
            value = v;
            return v;
        }

        @Override
        public Object get() {
            return getValue();
        }

        @Override
        public boolean isReady() {
            return value != UNSET;
        }

        @Override
        public String toString() {
            return isReady() ? String.valueOf(value) : "Lazy value not initialized yet.";
        }
    }
}
