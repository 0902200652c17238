package app.consent;

/** The node operations as the content renderers name them. */
public abstract class UiNodes {
    public static final Action<UiNode> Constructor = NodeOp.Constructor;
    public static final BiAction<UiNode, MeasurePolicy, Unit> SetMeasurePolicy = NodeOp.SetMeasurePolicy;
    public static final BiAction<UiNode, LocalMap, Unit> SetLocals = NodeOp.SetLocals;
    public static final NodeAction<UiNode, Unit> ApplyModifier = NodeOp.SetModifier;
}
