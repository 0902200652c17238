/*
 * Immutable map with no entries, shared through INSTANCE. Every lookup answers as an empty map
 * would. The views return the empty set and list singletons, and each mutator throws, so one
 * instance can be handed out freely.
 */
package app.consent;

import java.io.Serializable;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

public final class EmptyMap implements Map, Serializable, Collection2 {
    public static final long serialVersionUID = 8246714829545688274L;
    public static final EmptyMap INSTANCE = new EmptyMap(0);

    public EmptyMap() {
    }

    /**
     * Deserialization returns INSTANCE, so reading back a serialized copy does not create a second
     * empty map.
     */
    private Object readResolve() {
        return INSTANCE;
    }

    @Override
    public void clear() {
        throw ComposeHelpers.unsupportedOperation();
    }

    @Override
    public boolean containsKey(Object key) {
        return false;
    }

    @Override
    public boolean containsValue(Object value) {
        return false;
    }

    @Override
    public Set entrySet() {
        return EmptySet.INSTANCE;
    }

    @Override
    public boolean equals(Object obj) {
        // It is equal to any Map that is empty, whatever its class, which keeps equals symmetric
        // with other empty maps.
        if (obj instanceof Map) {
            return ((Map) obj).isEmpty();
        }
        return false;
    }

    @Override
    public Object get(Object key) {
        return null;
    }

    @Override
    public int hashCode() {
        // Zero follows the Map rule that the hash is the sum of the entry hashes, and that sum is
        // zero when there are no entries.
        return 0;
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public Set keySet() {
        return EmptySet.INSTANCE;
    }

    @Override
    public Object put(Object key, Object value) {
        // put, putAll, remove and clear all throw the error from
        // ComposeHelpers.unsupportedOperation.
        throw ComposeHelpers.unsupportedOperation();
    }

    @Override
    public void putAll(Map from) {
        throw ComposeHelpers.unsupportedOperation();
    }

    @Override
    public Object remove(Object key) {
        throw ComposeHelpers.unsupportedOperation();
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public String toString() {
        return "{}";
    }

    @Override
    public Collection values() {
        return EmptyList.INSTANCE;
    }

    public EmptyMap(int i) {
    }
}
