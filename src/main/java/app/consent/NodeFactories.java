/*
 * Hands out shared NodeOp singletons under narrower Function types.
 */
package app.consent;

/** The node operations as the chain label names them. */
public abstract class NodeFactories {
    public static final Function0<ComposeUiNode> CONSTRUCTOR = NodeOp.Constructor;
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> SET_MEASURE_POLICY = NodeOp.SetMeasurePolicy;
    public static final Function2<ComposeUiNode, CompositionLocals, Unit> SET_LOCALS = NodeOp.SetLocals;
    /**
     * INIT is ApplyNode, whose one-argument invoke does nothing and returns Unit.
     */
    public static final Function1<ComposeUiNode, Unit> INIT = NodeOp.ApplyNode;
}
