package app.consent;

/** A vertical alignment as the context menu defaults name it. */
public interface Alignment2D extends VerticalAlignment {
}
