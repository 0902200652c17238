package app.consent;

/**
 * The save half of a saver, chosen by kind: 44 saves a navigation host's back stack, 45 the
 * saved states a MapHolder keeps by entry key.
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
            case 45: {
                android.os.Bundle bundle = new android.os.Bundle();
                for (java.util.Map.Entry<Object, Object> e : ((MapHolder) value).savedStates.entrySet()) {
                    if (e.getValue() instanceof java.io.Serializable) {
                        bundle.putSerializable(String.valueOf(e.getKey()), (java.io.Serializable) e.getValue());
                    }
                }
                return bundle;
            }
            default:
                throw new IllegalArgumentException("No saver of kind " + kind);
        }
    }
}
