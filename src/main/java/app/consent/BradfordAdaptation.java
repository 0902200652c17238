/*
 * Names the Bradford chromatic adaptation, and the matrix array is passed to ChromaticAdaptation.
 */
package app.consent;

public final class BradfordAdaptation extends ChromaticAdaptation
{
    public BradfordAdaptation(final float[] array) {
        super(array);
    }

    @Override
    public final String toString() {
        return "Bradford";
    }
}
