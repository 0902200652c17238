package app.consent;

import kotlinx.coroutines.flow.MutableStateFlow;

/** Compare-and-set on a state flow; NullSymbol.INSTANCE stands for null on either side. */
public abstract class AtomicStateFlow {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static boolean compareAndSet(Object expect, Object update, MutableStateFlow flow) {
        Object expected = expect == NullSymbol.INSTANCE ? null : expect;
        Object value = update == NullSymbol.INSTANCE ? null : update;
        return flow.compareAndSet(expected, value);
    }
}
