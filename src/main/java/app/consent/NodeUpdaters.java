package app.consent;

/** The node operations as the account list names them. */
public abstract class NodeUpdaters {
    public static final Function0<UiNode> nodeFactory = NodeOp.Constructor;
    public static final Function2<UiNode, MeasurePolicy, Unit> setMeasurePolicy = NodeOp.SetMeasurePolicy;
    public static final Function2<UiNode, LocalValueMap, Unit> setLocalMap = NodeOp.SetLocals;
    public static final Function1<UiNode, Unit> nodeApplier = NodeOp.ApplyNode;
}
