package app.consent;

/**
 * The result of cached drawing (MultiplexLambda's border drawing): the draw block that runs over
 * the content draw scope on every draw.
 */
public final class ShadowHolder {
    public UnaryFunction value;
}
