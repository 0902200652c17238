package app.consent;

/** What a node visitor tells a tree traversal to do next. */
public enum TraversalResult {
    ContinueTraversal,
    SkipSubtreeAndContinueTraversal,
    CancelTraversal
}
