package app.consent;

/**
 * The properties a graphics layer block sets: the layer's shape and whether it clips to it; and
 * what the layer's outline is built from (layout direction, density, packed size) and the outline
 * built last.
 */
public class LayerScope {
    public Shape shape = RoundedShape.RECTANGLE;
    public boolean clip;
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;
    public DensityScope density = DensityScope.of(1.0f, 1.0f);
    public long size;
    public Object outline;
}
