package app.consent;

/**
 * A text style as the text fields take it (the base of PointerInput and TextStyle). A field style
 * may name a colour attribute (colorAttr, with hasColor) that outlines the field on hover.
 */
public abstract class TextStyleSpec {
    public boolean hasColor;
    public int colorAttr;
}
