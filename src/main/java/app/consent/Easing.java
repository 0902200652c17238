package app.consent;

/** Maps an animation's time fraction (0 to 1) to its progress fraction. */
public interface Easing {
    float transform(float fraction);
}
