package app.consent;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.NoSuchElementException;

/** Small runtime helpers: class references, new collections, errors. */
public final class KotlinReflection {
    private KotlinReflection() {
    }

    /** The class reference of a Java class. */
    public static KClass wrapClass(Class<?> clazz) {
        return new KClass(clazz);
    }

    public static <T> ArrayList<T> newArrayList(int capacity) {
        return new ArrayList<>(capacity);
    }

    public static <K, V> LinkedHashMap<K, V> newLinkedHashMap() {
        return new LinkedHashMap<>();
    }

    public static NoSuchElementException newNoSuchElementWithMessage(String message) {
        return new NoSuchElementException(message);
    }

    /** The changed bits of the first two parameters (bits 1 to 6) of a composable's flags. */
    public static int extractFlagBits(int flags) {
        return ObjectFactories.extractFlagBits(flags);
    }
}
