package app.consent;

/** The content of one layout item, composed with the text state of its layout. */
public interface LayoutItemScope {
    void content(Composer composer, CuifTextState textState, int changed);
}
