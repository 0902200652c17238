package app.consent;

/** How hover shows: the timing of the hover scrim's animation (its duration also sets how long a hover must last). */
public final class HoverConfig {
    public final TweenSpec timing;

    public HoverConfig(TweenSpec timing) {
        this.timing = timing;
    }
}
