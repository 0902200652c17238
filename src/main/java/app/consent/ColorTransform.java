package app.consent;

/** A conversion between two colour spaces. */
public interface ColorTransform {
}
