package app.consent;

/** The receiver of animated-visibility content (its transition has always settled here). */
public final class AnimatedVisibilityScope {
    public static final AnimatedVisibilityScope INSTANCE = new AnimatedVisibilityScope();

    private AnimatedVisibilityScope() {
    }
}
