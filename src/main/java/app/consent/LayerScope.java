package app.consent;

/** The properties a graphics layer block sets: the layer's shape and whether it clips to it. */
public class LayerScope {
    public Shape shape;
    public boolean clip;
}
