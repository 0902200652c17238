package app.consent;

/** The user's font scale (1.0 by default), as the density local gives it to text code. */
public interface FontScaleScope {
    float getFontScale();
}
