package app.consent;

/** The parameters of one shadow: its shape, offset, and ambient and spot colours. */
public record ShadowModifierArgs(Shape shape, float offsetX, float offsetY, long ambientColor, long spotColor) {
}
