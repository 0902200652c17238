/*
 * Preferences backed by a map of keys to values, with a frozen flag that blocks changes. set
 * stores a value, removes the key when the value is null, and stores a Set as an unmodifiable
 * copy. Equality, hashing and printing all go through the map.
 */
package app.consent;

import androidx.datastore.preferences.core.Preferences;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MutablePreferences extends Preferences {
    /**
     * An AtomicBoolean ensures the frozen check reads the latest value across threads.
     */
    public final AtomicBoolean frozen;
    public final Map<PreferenceKey<?>, Object> values;

    public MutablePreferences(Map<PreferenceKey<?>, Object> map, boolean z) {
        super(0);
        this.values = map;
        this.frozen = new AtomicBoolean(z);
    }

    public static final void checkNotFrozen(MutablePreferences preferences) {
        if (preferences.frozen.get()) {
            throw ScalarHelpers.newIllegalState("Do mutate preferences once returned to DataStore.");
        }
    }

    /**
     * Throws before any change while frozen; a null value removes the key rather than storing
     * null.
     */
    public final <T> void set(PreferenceKey<T> preferenceKey, T t) {
        Checks.checkArg(preferenceKey, 0);
        checkNotFrozen(this);
        if (t == null) {
            checkNotFrozen(this);
            this.values.remove(preferenceKey);
            return;
        }
        if (t instanceof Set) {
            Iterable iterable = (Iterable) t;
            // The copy means later changes to the caller's set cannot alter the stored value.
            Set copy = Collections.unmodifiableSet(ListUtils.copyToSet(iterable));
            Checks.checkValue(copy);
            t = (T) copy;
        }
        this.values.put(preferenceKey, t);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof MutablePreferences) {
            return Checks.areEqual(this.values, ((MutablePreferences) obj).values);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.values.hashCode();
    }

    @Override
    public final String toString() {
        Iterable iterable = this.values.entrySet();
        final Function1 function1 = EntryFormatter.INSTANCE;
        // Prints one EntryFormatter line per entry, for example "{\n  theme = dark,\n  size =
        // 2\n}".
        return ListUtils.joinToString(",\n", "{\n", "\n}", iterable, function1);
    }

    /**
     * This form starts empty and already frozen, so any set on it throws at once.
     */
    public MutablePreferences() {
        this(ObjectFactories.newLinkedHashMap(), true);
    }
}
