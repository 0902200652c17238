package app.consent;

/** A modifier node that changes the parent data (layout data) its layout node hands to its parent. */
public interface LayoutModifierNode {
    /** Returns the parent data to use given what the nodes after it produced (may be null). */
    Object modifyAlignment(Object layoutData);
}
