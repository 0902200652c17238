/*
 * Caches one TypeDescriptor per class in a shared concurrent map.
 */
package app.consent;

import java.util.concurrent.ConcurrentHashMap;

/** One TypeDescriptor per class, made on first use. */
public final class TypeDescriptorRegistry {
    public static final TypeDescriptorRegistry INSTANCE = new TypeDescriptorRegistry();

    private final ConcurrentHashMap<Class<?>, TypeDescriptor> descriptors = new ConcurrentHashMap<>();

    public TypeDescriptor describe(Class<?> type) {
        // The atomic computeIfAbsent creates at most one descriptor per class, even when threads
        // race.
        return this.descriptors.computeIfAbsent(type, TypeDescriptor::new);
    }
}
