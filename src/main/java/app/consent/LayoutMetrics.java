package app.consent;

/** Where a node sits among its siblings: its position along the layout axis and its index. */
public final class LayoutMetrics {
    public float position;
    public int index;
}
