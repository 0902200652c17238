package app.consent;

/** The initializer of a lazy Boolean: gives its initial value. */
public final class BooleanInitializer implements Function0<Boolean> {
    public final Boolean initial;

    public BooleanInitializer(Boolean initial) {
        this.initial = initial;
    }

    @Override
    public Boolean invoke() {
        return initial;
    }
}
