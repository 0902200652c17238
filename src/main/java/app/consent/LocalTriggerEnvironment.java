package app.consent;

import java.util.NoSuchElementException;

/**
 * What the local trigger functions read: the service's flags in the local preference store. The
 * reads give the value or, when it is absent or unreadable, an ErrorWrapper (ResultUtils tells
 * them apart).
 */
public final class LocalTriggerEnvironment {
    /** Result-valued reads of the local preference store. */
    public static final class PrefReader {
        public final ConsentLocalPrefStore store;

        public PrefReader(ConsentLocalPrefStore store) {
            this.store = store;
        }

        public Object readBoolean(String key) {
            try {
                Boolean value = store.getBoolean(key);
                return value != null ? value : new ErrorWrapper(new NoSuchElementException(key));
            } catch (RuntimeException e) {
                return new ErrorWrapper(e);
            }
        }

        /** Integers are kept as text. */
        public Object readInt(String key) {
            try {
                String value = store.getString(key);
                return value != null ? (Object) Integer.valueOf(value.trim()) : new ErrorWrapper(new NoSuchElementException(key));
            } catch (RuntimeException e) {
                return new ErrorWrapper(e);
            }
        }
    }

    public final PrefReader prefStore;

    public LocalTriggerEnvironment(ConsentLocalPrefStore store) {
        this.prefStore = new PrefReader(store);
    }
}
