package app.consent;

/** What a scroll block scrolls through: it consumes deltas and returns what it used. */
public interface ScrollScope {
    float scrollBy(float pixels);
}
