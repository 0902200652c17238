package app.consent;

/** A spring over vectors: damping ratio, stiffness and the threshold under which it stops. */
public final class VectorSpringImpl implements VectorSpringSpec {
    public final VectorValue visibilityThreshold;
    public final float dampingRatio;
    public final float stiffness;

    public VectorSpringImpl(VectorValue visibilityThreshold, float dampingRatio, float stiffness) {
        this.visibilityThreshold = visibilityThreshold;
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
    }
}
