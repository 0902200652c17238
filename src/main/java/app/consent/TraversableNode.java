package app.consent;

/** A node that a tree traversal visits. */
public interface TraversableNode {
}
