package app.consent;

/**
 * Something drawable that is built on demand; build gives the drawn result.
 */
public interface Drawable2 {
    Object build();
}
