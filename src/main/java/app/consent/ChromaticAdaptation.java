package app.consent;

/** A chromatic adaptation method, given by its 3x3 transform matrix (column-major). */
public abstract class ChromaticAdaptation {
    public final float[] transform;

    protected ChromaticAdaptation(float[] transform) {
        this.transform = transform;
    }
}
