/*
 * Wraps a composable body so that each call runs it between ComposerCore.startGroupAt(key) and
 * endGroupAt, whatever its arity. The four invoke overloads put their arguments into an array,
 * with the composer and the changed bits last. run then picks the FunctionN interface by the
 * array's length and casts value to it, so value must implement the interface of every arity it is
 * called with.
 */
package app.consent;

import java.util.List;

/**
 * A composable lambda: it holds a body (value, a FunctionN whose last two arguments are the
 * composer and the changed bits) and runs it inside a group with its key, so the body's slots stay
 * apart from its caller's. Remembers.remember keeps one per call site and swaps its body.
 */
public final class ComposableLambda implements Function2, Function3, Function4, Function5, ComposableFunction4,
        ComposableFunction, ComposableContent, RememberedLambda {
    public final int key;
    public final boolean tracked;
    /**
     * Not final: the body can be replaced while this object, and so its key, stays in place.
     */
    public Object value;
    public ScopeRef scope;
    public List scopes;

    public ComposableLambda(Object value, int key, boolean tracked) {
        this.value = value;
        this.key = key;
        this.tracked = tracked;
    }

    /**
     * These four factories set tracked to false, and composableLambda and computeForBoolean set it
     * to true.
     */
    public static ComposableLambda composable(Object body, int key) {
        return new ComposableLambda(body, key, false);
    }

    public static ComposableLambda create(Object body, int key) {
        return new ComposableLambda(body, key, false);
    }

    public static ComposableLambda of(Object body, int key) {
        return new ComposableLambda(body, key, false);
    }

    public static ComposableLambda composableOf(Object body, int key) {
        return new ComposableLambda(body, key, false);
    }

    public static ComposableLambda composableLambda(Object body, int key) {
        return new ComposableLambda(body, key, true);
    }

    public static ComposableLambda computeForBoolean(Object body, int key) {
        return new ComposableLambda(body, key, true);
    }

    /** Runs lambda with three arguments before the composer. */
    public static void invokeComposable(Composer composer, ComposableLambda lambda, Object a, Object b, Object c,
            int changed) {
        // Moves the composer from first place to fourth, the position that the five-argument
        // invoke expects.
        lambda.invoke(a, b, c, composer, changed);
    }

    private Object run(Composer composer, Object[] args) {
        // The composer is cast to ComposerCore here, so a Composer that is not one fails before
        // the body runs.
        Object group = ((ComposerCore) composer).startGroupAt(key, null);
        Object result;
        switch (args.length) {
            case 2:
                result = ((Function2) value).invoke(args[0], args[1]);
                break;
            case 3:
                result = ((Function3) value).invoke(args[0], args[1], args[2]);
                break;
            case 4:
                result = ((Function4) value).invoke(args[0], args[1], args[2], args[3]);
                break;
            // Any other length lands here, and the overloads only build arrays of 2 to 5 elements,
            // so this is the five-argument case.
            default:
                result = ((Function5) value).invoke(args[0], args[1], args[2], args[3], args[4]);
                break;
        }
        ((ComposerCore) composer).endGroupAt(group);
        return result;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return run((Composer) composer, new Object[]{composer, changed});
    }

    @Override
    public Object invoke(Object a, Object composer, Object changed) {
        // Example: invoke(a, composer, changed) builds a three-element array, so run casts value
        // to Function3 and calls it with (a, composer, changed).
        return run((Composer) composer, new Object[]{a, composer, changed});
    }

    @Override
    public Object invoke(Object a, Object b, Object composer, Object changed) {
        return run((Composer) composer, new Object[]{a, b, composer, changed});
    }

    @Override
    public Object invoke(Object a, Object b, Object c, Object composer, Object changed) {
        return run((Composer) composer, new Object[]{a, b, c, composer, changed});
    }
}
