package app.consent;

public abstract class RowColumnMeasureUtils {

    /**
     * Returns a measurable's parent data as vertical alignment data, or null when the parent data
     * is absent or of another type.
     */
    public static final VerticalAlignmentData getRowColumnData(Measurable measurable) {
        Object data = measurable.getParentData();
        if (data instanceof VerticalAlignmentData) {
            return (VerticalAlignmentData) data;
        }
        return null;
    }

}
