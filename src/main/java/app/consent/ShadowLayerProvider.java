package app.consent;

/** How a value animates (an animation spec); vectorized for the converter of the animated type. */
public interface ShadowLayerProvider<T> {
    VectorSpring vectorize(ColorStateMap map);

    VectorSpringSpec vectorizeAsSpec(ColorStateMap map);
}
