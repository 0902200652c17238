package app.consent;

/** A model that stands in when nothing else is given; the built-in loading resolves it. */
public interface FallbackTarget extends ImageModel {
}
