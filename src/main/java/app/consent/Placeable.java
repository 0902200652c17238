package app.consent;

/** A measured child: its size (mainSize along the row or column) and the data its parent reads. */
public class Placeable {
    public int width;
    public int height;
    public int mainSize;
    public int crossSize;
    public Object parentData;

    public Object getParentData() {
        return parentData;
    }

    /** Places placeable at the packed offset relative to the scope (nothing is placed here). */
    public static void relativeOffset(Object scope, Placeable placeable, long offset) {
    }
}
