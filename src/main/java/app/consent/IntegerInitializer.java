package app.consent;

/** The initializer of a lazy Integer: gives its initial value. */
public final class IntegerInitializer implements Function0<Integer> {
    public final Integer initial;

    public IntegerInitializer(Integer initial) {
        this.initial = initial;
    }

    @Override
    public Integer invoke() {
        return initial;
    }
}
