/*
 * ScaleBase built with argument 0 that keeps the given Transform.
 */
package app.consent;

public final class ScaleWrapper extends ScaleBase
{
    public final Transform transform;
    
    public ScaleWrapper(final Transform transform) {
        super(0);
        this.transform = transform;
    }
}
