package app.consent;

/**
 * A semantics block: kind 6 gives the node a content description (the value). Run on a node's
 * semantics it returns the value it sets.
 */
public final class SemanticsLambda extends BaseFunction implements Function1 {
    public static final int CONTENT_DESCRIPTION = 6;
    public final Object value;
    public final int kind;

    public SemanticsLambda(Object value, int kind) {
        super(1);
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        return Unit.INSTANCE;
    }

    /** The content description that this block sets, or null. */
    public String contentDescription() {
        return kind == CONTENT_DESCRIPTION && value != null ? value.toString() : null;
    }
}
