package app.consent;

/** An interaction source that emits nothing (a scrim's click shows no indication). */
public final class NoOpInteractionSource implements InteractionSource {
    public static final NoOpInteractionSource INSTANCE = new NoOpInteractionSource();

    private NoOpInteractionSource() {
    }
}
