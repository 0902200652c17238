package app.consent;

/** A binding case that can't be evaluated (see BindingResult). */
public final class BindingMissing extends BindingResult {
    public static final BindingMissing INSTANCE = new BindingMissing();

    private BindingMissing() {
    }

    @Override
    public String toString() {
        return "BindingMissing";
    }
}
