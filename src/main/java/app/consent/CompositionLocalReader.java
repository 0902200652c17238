/*
 * Forwards each call to CompositionLocals.read, which chooses its source by what the composer
 * argument is. A ComposerCore answers through consume, and a CompositionLocals map or an Owner
 * reads its own map. Anything else reads EMPTY and so gets the key's default. The Object-typed
 * overloads let a caller pass a map or a node instead of a composer. No method here keeps state,
 * starts a group or ends one.
 */
package app.consent;

/**
 * Reads composition locals at the composer's position: the nearest enclosing provided value, else
 * the key's default. The names differ in argument order only; each takes either order. Reads whose
 * result is dropped (subscribe, provide, provideValue) still read, as a body that only observes the
 * local would.
 */
public abstract class CompositionLocalReader {
    /**
     * The Composer is passed on as Object. A Composer that is not a ComposerCore goes to whichever
     * later branch matches, ending at EMPTY.
     */
    public static <T> T read(Composer composer, ProviderKey<T> key) {
        return CompositionLocals.read(key, composer);
    }

    /**
     * An Object that fits no branch, such as a String, is read against EMPTY: a LocalKey yields
     * defaultValue(EMPTY), and any other key yields null. An Owner whose getCompositionLocals()
     * returns null falls through to EMPTY in the same way.
     */
    public static <T> T read(ProviderKey<T> key, Object composer) {
        return CompositionLocals.read(key, composer);
    }

    public static <T> T readLocal(Composer composer, ProviderKey<T> key) {
        return CompositionLocals.read(key, composer);
    }

    public static <T> T readLocal(ProviderKey<T> key, Object composer) {
        return CompositionLocals.read(key, composer);
    }

    public static <T> T consume(Composer composer, ProviderKey<T> key) {
        return CompositionLocals.read(key, composer);
    }

    public static <T> T consume(ProviderKey<T> key, Object composer) {
        return CompositionLocals.read(key, composer);
    }

    public static <T> T subscribe(Composer composer, ProviderKey<T> key) {
        return CompositionLocals.read(key, composer);
    }

    public static <T> T subscribe(ProviderKey<T> key, Object composer) {
        return CompositionLocals.read(key, composer);
    }

    public static <T> T readValue(Composer composer, ProviderKey<T> key) {
        return CompositionLocals.read(key, composer);
    }

    public static <T> T readValue(ProviderKey<T> key, Object composer) {
        return CompositionLocals.read(key, composer);
    }

    public static <T> T current(Composer composer, ProviderKey<T> key) {
        return CompositionLocals.read(key, composer);
    }

    public static <T> T current(ProviderKey<T> key, Object composer) {
        return CompositionLocals.read(key, composer);
    }

    public static <T> T readCurrent(Composer composer, ProviderKey<T> key) {
        return CompositionLocals.read(key, composer);
    }

    public static <T> T readCurrent(ProviderKey<T> key, Object composer) {
        return CompositionLocals.read(key, composer);
    }

    public static <T> T provideValue(Composer composer, ProviderKey<T> key) {
        return CompositionLocals.read(key, composer);
    }

    public static <T> T provideValue(ProviderKey<T> key, Object composer) {
        return CompositionLocals.read(key, composer);
    }

    public static <T> T provide(Composer composer, ProviderKey<T> key) {
        return CompositionLocals.read(key, composer);
    }

    public static <T> T provide(ProviderKey<T> key, Object composer) {
        return CompositionLocals.read(key, composer);
    }

    public static <T> T currentValueOf(Composer composer, ProviderKey<T> key) {
        return CompositionLocals.read(key, composer);
    }

    public static <T> T currentValueOf(ProviderKey<T> key, Object composer) {
        return CompositionLocals.read(key, composer);
    }

    /** A ProvidableKey is always a ProviderKey (see StaticProvidableKey). */
    public static <T> T currentValueOf(ProvidableKey<T> key, Object composer) {
        // The generic part of this cast is unchecked. A key object that is not a ProviderKey would
        // throw ClassCastException at this line.
        return CompositionLocals.read((ProviderKey<T>) key, composer);
    }

    public static <T> T currentValue(Composer composer, ProviderKey<T> key) {
        return CompositionLocals.read(key, composer);
    }

    public static <T> T currentValue(ProviderKey<T> key, Object composer) {
        return CompositionLocals.read(key, composer);
    }

    public static <T> T consumeLocal(Composer composer, ProviderKey<T> key) {
        return CompositionLocals.read(key, composer);
    }

    public static <T> T consumeLocal(ProviderKey<T> key, Object composer) {
        return CompositionLocals.read(key, composer);
    }

    /**
     * Every Boolean helper unboxes the read result. A null result, which an unprovided key that is
     * not a LocalKey yields, throws NullPointerException, and a non-Boolean value throws
     * ClassCastException.
     */
    public static boolean readBoolean(Composer composer, ProviderKey<?> key) {
        return (Boolean) CompositionLocals.read(key, composer);
    }

    public static boolean readBoolean(ProviderKey<?> key, Object composer) {
        return (Boolean) CompositionLocals.read(key, composer);
    }

    public static boolean readFlag(Composer composer, ProviderKey<?> key) {
        return (Boolean) CompositionLocals.read(key, composer);
    }

    public static boolean readFlag(ProviderKey<?> key, Object composer) {
        return (Boolean) CompositionLocals.read(key, composer);
    }
}
