package app.consent;

/** A base text style that another style is built on; the one implementation is PointerInput. */
public interface TypographySpec {
}
