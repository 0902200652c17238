package app.consent;

/** The value renderer (TextRenderer.renderValue) under the name that some composables use. */
public abstract class RichTextRenderer extends TextRenderer {
}
