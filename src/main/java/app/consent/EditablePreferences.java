/*
 * Keeps DataStore preferences in a mutable key-value map with a frozen flag. set and remove check
 * the flag before they change the map, so edits fail once the flag is true. get, asMap, equals,
 * hashCode and toString read the map directly and ignore the flag.
 */
package app.consent;

import androidx.datastore.preferences.core.Preferences;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The preferences a DataStore update edits: a key-value map that is frozen once the update
 * returns it to the store, after which set and remove throw.
 */
public final class EditablePreferences extends Preferences {
    public final Map<PreferenceKey<?>, Object> preferencesMap;
    public final AtomicBoolean frozen;

    public EditablePreferences(Map<PreferenceKey<?>, Object> preferencesMap, boolean frozen) {
        super(0);
        this.preferencesMap = preferencesMap;
        this.frozen = new AtomicBoolean(frozen);
    }

    public EditablePreferences() {
        // Starts empty and unfrozen; the LinkedHashMap keeps keys in insertion order, which
        // toString shows.
        this(new LinkedHashMap<>(), false);
    }

    private void checkNotFrozen() {
        if (frozen.get()) {
            throw new IllegalStateException("Do mutate preferences once returned to DataStore.");
        }
    }

    /** A null value removes the key; sets are stored as an unmodifiable copy. */
    public <T> void set(PreferenceKey<T> key, T value) {
        checkNotFrozen();
        if (value == null) {
            preferencesMap.remove(key);
        } else if (value instanceof Set) {
            // The set is copied, so later changes to the caller's set don't reach the stored
            // value: after set(k, {a}), adding b to the caller's set still leaves {a}.
            preferencesMap.put(key, Collections.unmodifiableSet(new java.util.LinkedHashSet<>((Set<?>) value)));
        } else {
            preferencesMap.put(key, value);
        }
    }

    public <T> T remove(PreferenceKey<T> key) {
        checkNotFrozen();
        @SuppressWarnings("unchecked")
        T old = (T) preferencesMap.remove(key);
        return old;
    }

    @SuppressWarnings("unchecked")
    public <T> T get(PreferenceKey<T> key) {
        return (T) preferencesMap.get(key);
    }

    public Map<PreferenceKey<?>, Object> asMap() {
        // This is a read-only view, not a copy, so later set and remove calls show through it.
        return Collections.unmodifiableMap(preferencesMap);
    }

    @Override
    public boolean equals(Object other) {
        // Only the maps are compared; the frozen flag does not affect equality.
        return other instanceof EditablePreferences && preferencesMap.equals(((EditablePreferences) other).preferencesMap);
    }

    @Override
    public int hashCode() {
        return preferencesMap.hashCode();
    }

    @Override
    public String toString() {
        return preferencesMap.toString();
    }
}
