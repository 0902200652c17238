/*
 * Holds a node's semantics as either a SemanticsLambda block or a plain string, plus whether
 * descendants merge. contentDescription extracts the description from either form.
 */
package app.consent;

/** Semantics of the node (content description, merging of descendants) given by a block. */
public class SemanticsElement extends ModifierElement {
    public final Object properties;
    public final boolean mergeDescendants;

    public SemanticsElement(Object properties, boolean mergeDescendants) {
        super("semantics", properties, mergeDescendants);
        this.properties = properties;
        this.mergeDescendants = mergeDescendants;
    }

    @Override
    public String contentDescription() {
        // A block yields a description only for its content-description kind. A String is the
        // description itself, and any other value gives null.
        if (properties instanceof SemanticsLambda) {
            return ((SemanticsLambda) properties).contentDescription();
        }
        return properties instanceof String ? (String) properties : null;
    }
}
