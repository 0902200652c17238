package app.consent;

import com.meta.consent.cuif.LayoutBindingCase;

/**
 * Evaluates one binding case against the shown prompt's context, in result form: SuccessResult
 * with the case's value (null when the case does not hold), or DefaultSpec2 when a state it reads
 * does not exist.
 */
public final class ValueLookup {
    private ValueLookup() {
    }

    public static <T> ResultWrapper lookup(LayoutBindingCase bindingCase, BindingContext context, Class<T> type) {
        BindingResult result = BindingEvaluator.evaluate(bindingCase, context, type);
        if (result instanceof BindingMissing) {
            return DefaultSpec2.INSTANCE;
        }
        return new SuccessResult<>(((BindingValue) result).value);
    }
}
