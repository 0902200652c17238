package app.consent;

/**
 * The save half of a saver, chosen by kind: 44 saves a navigation host's back stack.
 */
public final class SaveFunction extends BaseFunction implements Function2 {
    public final int kind;

    public SaveFunction(int kind) {
        super(2);
        this.kind = kind;
    }

    public static SaveFunction of(int kind) {
        return new SaveFunction(kind);
    }

    /** (saver, value) to the saved Bundle. */
    @Override
    public final Object invoke(Object saver, Object value) {
        switch (kind) {
            case 44:
                return ((NavigationHost) value).saveState();
            default:
                throw new IllegalArgumentException("No saver of kind " + kind);
        }
    }
}
