/*
 * Reads a property from the JVM first and otherwise from android.os.SystemProperties by
 * reflection, caching the looked-up Method; set only writes the JVM side.
 */
package app.consent;

import java.lang.reflect.Method;

/**
 * System properties. A value set on the JVM (System.setProperty, or {@link #set}) wins; otherwise
 * the Android system property is read. Unset keys read as "".
 */
public final class SystemProps {
    private static volatile Method androidGet;

    private SystemProps() {
    }

    public static String get(String key) {
        String value = System.getProperty(key);
        if (value != null) {
            return value;
        }
        try {
            Method method = androidGet;
            // Looked up once and cached in the volatile field; a race between threads only repeats
            // the same lookup.
            if (method == null) {
                method = Class.forName("android.os.SystemProperties").getMethod("get", String.class);
                androidGet = method;
            }
            Object result = method.invoke(null, key);
            return result == null ? "" : (String) result;
        } catch (ReflectiveOperationException | RuntimeException | LinkageError e) {
            return "";
        }
    }

    public static String get(String key, String defaultValue) {
        String value = get(key);
        return value.isEmpty() ? defaultValue : value;
    }

    public static void set(String key, String value) {
        if (value == null) {
            System.clearProperty(key);
        } else {
            System.setProperty(key, value);
        }
    }
}
