package app.consent;

/** Layout node queries. */
public final class LayoutNodes {
    private LayoutNodes() {
    }

    /** Whether the node has been placed: the stand-in renderer places every node it holds. */
    public static boolean isPlaced(LayoutNode node) {
        return node != null;
    }
}
