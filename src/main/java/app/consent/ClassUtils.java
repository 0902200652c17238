/*
 * Wraps a Java class in a new KClass on every call, with no caching.
 */
package app.consent;

/** Class references. */
public abstract class ClassUtils {

    public static KClass kotlinClass(Class clazz) {
        return new KClass(clazz);
    }
}
