package app.consent;

/**
 * A colour value (the ComposeColor constants and helpers under another name). A clickable row
 * passes one as the outline of its hover and press indication, so it is also a Shape: the node's
 * bounds, highlighted in this colour.
 */
public final class ColorValue extends ComposeColor implements Shape {
    public ColorValue(long value) {
        super(value);
    }
}
