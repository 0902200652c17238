package app.consent;

/** The node operations as the section and select composables name them. */
public abstract class LayoutNodeOps {
    public static final Function0<UiNode> constructor = NodeOp.Constructor;
    public static final Function2<UiNode, MeasurePolicy, Unit> setMeasurePolicy = NodeOp.SetMeasurePolicy;
    public static final Function2<UiNode, CompositionLocals, Unit> setLocalMap = NodeOp.SetLocals;
    public static final Function1<UiNode, Unit> applyModifier = NodeOp.ApplyNode;
}
