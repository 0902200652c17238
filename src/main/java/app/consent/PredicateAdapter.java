/*
 * Lets a Function1 stand where a java.util.function.Predicate is needed. test hands each value and
 * the wrapped function to Function1.invokeAsBoolean.
 */
package app.consent;

import java.util.function.Predicate;

/**
 * A Function1 that answers Boolean, as a java.util.function.Predicate.
 */
public final class PredicateAdapter implements Predicate<Object> {
    public final Function1 function;

    public PredicateAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public boolean test(Object value) {
        return Function1.invokeAsBoolean(value, function);
    }
}
