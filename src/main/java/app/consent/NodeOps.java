/*
 * Typed aliases for the six NodeOp singletons; each field is the same shared object as its NodeOp
 * constant.
 */
package app.consent;

/** The node operations under their constant names. */
public abstract class NodeOps {
    /**
     * Its no-argument invoke makes a new UiNode on each call.
     */
    public static final Function0<UiNode> CONSTRUCTOR = NodeOp.Constructor;
    public static final Function2<UiNode, MeasurePolicy, Unit> SET_MEASURE_POLICY = NodeOp.SetMeasurePolicy;
    public static final Function2<UiNode, CompositionLocals, Unit> SET_LOCAL_MAP = NodeOp.SetLocals;
    public static final Function2<UiNode, Modifier, Unit> SET_MODIFIER = NodeOp.SetModifier;
    /**
     * Inside NodeOp the Integer is read through Number.intValue and then passed to
     * setCompositeKeyHash.
     */
    public static final Function2<UiNode, Integer, Unit> SET_KEY_HASH = NodeOp.SetKeyHash;
    public static final Function1<UiNode, Unit> APPLY_NODE = NodeOp.ApplyNode;
}
