package app.consent;

/**
 * A three-argument lambda whose body is chosen by kind. Kinds 1 and 2 are cancellation handlers
 * (cause, value, context): they pass the cause to the captured Function1. Kind 4 is the composable
 * spec lambda of a shadow transition (segment, composer, changed): it gives the default spring.
 */
public final class ShadowLambdaCache extends BaseFunction implements Function3 {
    public final Object captured;
    public final int kind;

    public ShadowLambdaCache(Object captured, int kind) {
        super(3);
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        if (kind == 4) {
            return new SpringSpec<>();
        }
        ((Function1) captured).invoke(p1);
        return Unit.INSTANCE;
    }
}
