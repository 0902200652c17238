package app.consent;

/** The optional header line of a tooltip (the tooltips here have none). */
public final class TooltipHeader {
    public final String text;

    public TooltipHeader(String text) {
        this.text = text;
    }
}
