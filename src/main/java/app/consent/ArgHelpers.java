package app.consent;

/** Unboxing of lambda arguments. */
public abstract class ArgHelpers {

    public static int intValue(Object value) {
        return ((Number) value).intValue();
    }
}
