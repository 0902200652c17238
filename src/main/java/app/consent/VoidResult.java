package app.consent;

/** The unit value under another name: a task that changes its target returns VoidResult.INSTANCE, which is Unit.INSTANCE. */
public final class VoidResult {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private VoidResult() {
    }
}
