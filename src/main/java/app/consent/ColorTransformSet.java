/*
 * Immutable record of a color transform. It holds source and target transforms, three white points
 * and a state holder, all set once in the constructor.
 */
package app.consent;

public final class ColorTransformSet implements ColorTransform
{
    public final WhitePoint illuminant;
    public final WhitePoint sourceWhite;
    public final TransformBase sourceTransform;
    /**
     * The field named scale holds the constructor's state argument.
     */
    public final StateHolder scale;
    public final WhitePoint targetWhite;
    public final ScaleBase targetTransform;
    
    public ColorTransformSet(final TransformBase sourceTransform, final ScaleBase targetTransform, final WhitePoint sourceWhite, final WhitePoint targetWhite, final WhitePoint illuminant, final StateHolder state) {
        this.sourceWhite = sourceWhite;
        this.targetWhite = targetWhite;
        this.scale = state;
        this.sourceTransform = sourceTransform;
        this.targetTransform = targetTransform;
        this.illuminant = illuminant;
    }
}
