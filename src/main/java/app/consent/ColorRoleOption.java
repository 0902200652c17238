package app.consent;

/** A vertical alignment as the menu alignments name it. */
public interface ColorRoleOption extends Alignment2D {
}
