/*
 * Holds a numeric font weight with named constants and compares weights by number only. The
 * aliases share instances with the main constants, and the FontWeightValue subclass reuses the
 * same equality.
 */
package app.consent;

/** A font weight from 1 to 1000 (400 normal, 500 medium, 700 bold). */
public class FontWeightValues implements FontWeight {
    public static final FontWeightValues Normal = new FontWeightValues(400);
    /**
     * DEFAULT and defaultWeight are the Normal object itself, so they are identical by reference
     * as well as equal.
     */
    public static final FontWeightValues DEFAULT = Normal;
    public static final FontWeightValues defaultWeight = Normal;
    public static final FontWeightValues Medium = new FontWeightValues(500);
    public static final FontWeightValues LABEL = Medium;
    public static final FontWeightValues Bold = new FontWeightValues(700);

    public final int weight;

    public FontWeightValues(int weight) {
        this.weight = weight;
    }

    @Override
    public int getWeight() {
        return weight;
    }

    @Override
    public boolean equals(Object other) {
        // The instanceof check admits subclasses, so new FontWeightValue(700) equals Bold because
        // both weights are 700.
        return other instanceof FontWeightValues && ((FontWeightValues) other).weight == weight;
    }

    @Override
    public int hashCode() {
        return weight;
    }

    @Override
    public String toString() {
        return "FontWeight(weight=" + weight + ")";
    }
}
