package app.consent;

/** The value renderer (TextRenderer.renderValue) under the name that some composables use. */
public abstract class ValueRendererKt extends TextRenderer {
}
