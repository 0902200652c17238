package app.consent;

/** A modifier node whose semantics say whether it is selected. */
public interface SelectableNode {
}
