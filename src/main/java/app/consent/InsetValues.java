/*
 * Holds four dp insets in start, top, end, bottom order. The fields are fixed once the object is
 * constructed.
 */
package app.consent;

/** Insets (start, top, end, bottom) in dp. */
public final class InsetValues {
    public final DpValue start;
    public final DpValue top;
    public final DpValue end;
    public final DpValue bottom;

    public InsetValues(DpValue start, DpValue top, DpValue end, DpValue bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
