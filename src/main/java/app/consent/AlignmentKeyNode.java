package app.consent;

/** The modifier node of an AlignmentKey element: the key it gives its layout node. */
public final class AlignmentKeyNode extends FocusState2 {
    public KeyHolder keyHolder;

    public AlignmentKeyNode(KeyHolder keyHolder) {
        this.keyHolder = keyHolder;
    }
}
