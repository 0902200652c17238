/*
 * TransformBase created with argument 0 that only stores the supplied Transform.
 */
package app.consent;

public final class TransformWrapper extends TransformBase
{
    public final Transform transform;
    
    public TransformWrapper(final Transform transform) {
        super(0);
        this.transform = transform;
    }
}
