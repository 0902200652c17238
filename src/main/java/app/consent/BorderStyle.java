package app.consent;

/** Padding on the four sides (start, top, end, bottom). */
public class BorderStyle extends ModifierElement {
    public BorderStyle(Object inspectorInfo, float start, float top, float end, float bottom, boolean rtlAware) {
        super("padding", start, top, end, bottom, rtlAware);
    }

    /** The same with the mask of the sides that were given (unused by the stand-in renderer). */
    public BorderStyle(Object inspectorInfo, float start, float top, float end, float bottom, int mask, boolean rtlAware) {
        this(inspectorInfo, start, top, end, bottom, rtlAware);
    }
}
