package app.consent;

/** The measure policy of a popup layout's content: a box placing every child at its top start. */
public final class DefaultMeasurePolicy extends StandardMeasurePolicy {
    public static final DefaultMeasurePolicy INSTANCE = new DefaultMeasurePolicy();

    private DefaultMeasurePolicy() {
        super(BOX, null, null, false);
    }
}
