/*
 * Labels a ChromaticAdaptation built from the given array as Ciecat02 in its string form.
 */
package app.consent;

public final class Cat02Adaptation extends ChromaticAdaptation
{
    public Cat02Adaptation(final float[] array) {
        super(array);
    }

    @Override
    public final String toString() {
        return "Ciecat02";
    }
}
