package app.consent;

/** A one-argument lambda that runs DispatchingLambda's body of kind with the three captured values. */
public final class NestedLambda extends ComposeLambdaBase implements UnaryFunction {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public NestedLambda(Object first, Object second, Object third, int kind) {
        super(1);
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object input) {
        return new DispatchingLambda(first, second, third, kind).invoke(input);
    }
}
