package app.consent;

/**
 * The screen density as a composition local provides it (pixels per dp).
 */
public interface Density {
    float getDensity();
}
