package app.consent;

/** Names of classes. */
public abstract class NameUtils {

    /** A log tag for a class: its simple name. */
    public static String tagFor(Class clazz) {
        return clazz.getSimpleName();
    }
}
