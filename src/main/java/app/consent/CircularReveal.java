package app.consent;

/**
 * A modifier node that is brought up to date from a node of its chain (see DispatchRunnable
 * kind 2).
 */
public interface CircularReveal {
    void onNodeUpdated(FocusState2 node);

    /** Brings reveal up to date from node. */
    static void updateNode(FocusState2 node, CircularReveal reveal) {
        reveal.onNodeUpdated(node);
    }
}
