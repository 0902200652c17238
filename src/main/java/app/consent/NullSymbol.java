package app.consent;

/** Stands for a null value in a state flow compare-and-set (AtomicStateFlow reads it as null). */
public final class NullSymbol {
    public static final NullSymbol INSTANCE = new NullSymbol();

    private NullSymbol() {
    }

    @Override
    public String toString() {
        return "NULL";
    }
}
