package app.consent;

/** A model the built-in loading resolves (content the app already holds, such as a drawable). */
public interface BuiltInTarget extends ImageModel {
}
