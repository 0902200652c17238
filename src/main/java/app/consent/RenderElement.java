package app.consent;

/**
 * What the stand-in renderer reads from a modifier element: its click handler, its content
 * description and its test tag. Elements that carry none keep the defaults.
 */
public interface RenderElement {
    /** The code's handler run when the node is clicked, or null. */
    default Function0 clickHandler() {
        return null;
    }

    /** The content description that the element gives the node, or null. */
    default String contentDescription() {
        return null;
    }

    /** The test tag that the element gives the node, or null. */
    default String testTag() {
        return null;
    }

    /** Text that the element gives the node (a text field's value), or null. */
    default String text() {
        return null;
    }
}
