package app.consent;

/**
 * Contract that fills in positions for the given child sizes within a total size, with spacing.
 */
public interface HorizontalArrangement {

    void place(DensityScope density, int[] sizes, int[] positions, int totalSize);

    float getSpacing();

}
