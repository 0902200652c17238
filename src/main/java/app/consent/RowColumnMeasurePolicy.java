package app.consent;

/**
 * Contract for row or column layout: measure within main- and cross-axis bounds into a long
 * result, report intrinsic widths per child, then arrange and place children from their sizes and
 * positions.
 */
public interface RowColumnMeasurePolicy {

    long measure(int mainMin, int mainMax, int crossMin, int crossMax,
                 boolean reverse);

    int minIntrinsicWidth(Placeable placeable);

    int maxIntrinsicWidth(Placeable placeable);

    MeasureResult arrangeChildren(MeasureScope scope, int[] sizes,
                                  Placeable[] placeables, int mainSize,
                                  int offset);

    void placeChildren(MeasureScope scope, int[] sizes, int[] positions,
                       int totalSize);

}
