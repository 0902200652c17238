package app.consent;

import java.util.function.Supplier;
import java.util.function.UnaryOperator;

/** The next element of a generated sequence: a fresh value of the supplier, whatever came before. */
public final class SequenceStep implements UnaryOperator<Object> {
    public final Supplier<?> supplier;

    private SequenceStep(Supplier<?> supplier) {
        this.supplier = supplier;
    }

    public static SequenceStep from(Supplier<?> supplier, int unused) {
        return new SequenceStep(supplier);
    }

    @Override
    public Object apply(Object previous) {
        return supplier.get();
    }
}
