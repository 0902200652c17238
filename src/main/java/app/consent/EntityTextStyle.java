package app.consent;

/** A text style as the text entities name it; the one implementation is PointerInput (TextStyle). */
public interface EntityTextStyle {
}
