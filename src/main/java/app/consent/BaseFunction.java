package app.consent;

/**
 * Base of the project's function objects: it records the number of arguments the function takes.
 * Also reached as ComposeLambdaBase, Lambda and LambdaBase.
 */
public abstract class BaseFunction implements FunctionMarker {
    public final int arity;

    public BaseFunction(int arity) {
        this.arity = arity;
    }

    public int getArity() {
        return arity;
    }

    @Override
    public String toString() {
        String name = getClass().getName();
        return "(" + arity + "-argument function " + name + ")";
    }

    /** The changed flags of a composable call after its two value arguments were checked. */
    public static int changedFlags(Object changed, Object first, Object second) {
        Checks.checkNotNull(first, 0);
        Checks.checkNotNull(second, 1);
        return ((Number) changed).intValue();
    }

    /**
     * A value of owner computed on first use (a ValueHolder); index names which value. The
     * holder and the bodies are in LazyBodies, reached by name so that the function classes do
     * not depend on the owners.
     */
    @SuppressWarnings("unchecked")
    public static <T> T lazyHolder(Object owner, Object mode, int index) {
        try {
            java.lang.reflect.Method method = holderFactory;
            if (method == null) {
                method = Class.forName("app.consent.LazyBodies").getDeclaredMethod("holder", Object.class, int.class, Object.class);
                method.setAccessible(true);
                holderFactory = method;
            }
            return (T) method.invoke(null, owner, index, mode);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No lazy value bodies", e);
        }
    }

    private static volatile java.lang.reflect.Method holderFactory;

    public static <T> T createProperty(Object owner, Object mode, int index) {
        return lazyHolder(owner, mode, index);
    }

    public static <T> T createValueHolder(Object owner, Object mode, int index) {
        return lazyHolder(owner, mode, index);
    }
}
