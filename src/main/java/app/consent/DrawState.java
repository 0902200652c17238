package app.consent;

import androidx.compose.ui.graphics.layer.GraphicsLayer;

/** A draw context that may draw into a graphics layer. */
public final class DrawState extends DrawStateBase {
    public GraphicsLayer graphicsLayer;
}
