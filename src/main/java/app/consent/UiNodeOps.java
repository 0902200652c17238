/*
 * Gives the NodeOp operations the names and function types the surface composables use; each field
 * holds the matching NodeOp value.
 */
package app.consent;

/** The node operations as the surface composables name them. */
public abstract class UiNodeOps {
    public static final Func0<UiNode> Constructor = NodeOp.Constructor;
    public static final Func2<UiNode, LayoutPolicy, UnitResult> SetMeasurePolicy = NodeOp.SetMeasurePolicy;
    /**
     * Renamed from NodeOp.SetLocals.
     */
    public static final Func2<UiNode, LocalsMap, UnitResult> SetResolvedCompositionLocals = NodeOp.SetLocals;
    public static final Func1<UiNode, UnitResult> ApplyNodeCallback = NodeOp.ApplyNode;
}
