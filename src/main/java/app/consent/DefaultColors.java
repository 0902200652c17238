package app.consent;

/**
 * The inspector-info functions that modifier factories pass: they describe a modifier to tools and
 * do nothing here.
 */
public final class DefaultColors extends BaseFunction implements MutableListProvider, NodeAction {
    public static final DefaultColors DEFAULT = new DefaultColors();
    public static final DefaultColors INSTANCE = DEFAULT;
    public static final DefaultColors NONE = DEFAULT;
    public static final DefaultColors background = DEFAULT;
    public static final DefaultColors inspector = DEFAULT;
    public static final DefaultColors defaultLambda = DEFAULT;

    private DefaultColors() {
        super(1);
    }

    @Override
    public Object invoke(Object info) {
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object info, Object value) {
        return Unit.INSTANCE;
    }
}
