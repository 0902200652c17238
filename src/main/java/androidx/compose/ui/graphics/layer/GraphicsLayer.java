package androidx.compose.ui.graphics.layer;

/** A layer that a node's drawing goes into; the stand-in renderer records no drawing in it. */
public final class GraphicsLayer {
}
