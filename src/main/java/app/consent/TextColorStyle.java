package app.consent;

/** How a span's text is coloured; the one kind here is a solid colour (SolidForeground). */
public interface TextColorStyle {
    long getColor();
}
