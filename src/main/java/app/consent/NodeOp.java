package app.consent;

/**
 * The node operations that the composition applies to UiNodes: create a node, set its measure
 * policy, locals, modifier or composite key hash, and the node callback (nothing to do in the
 * stand-in renderer). The constant holders (NodeOps, UiNodeOps, UiNodes, LayoutNodeOps,
 * NodeUpdaters, NodeFactories, ContentAnimation) hand out these objects under their own types.
 */
public final class NodeOp implements Action, Function1, Function2, NodeAction, NodeFactory {
    public static final int CONSTRUCTOR = 0;
    public static final int SET_MEASURE_POLICY = 1;
    public static final int SET_LOCALS = 2;
    public static final int SET_MODIFIER = 3;
    public static final int SET_KEY_HASH = 4;
    public static final int APPLY_NODE = 5;

    public static final NodeOp Constructor = new NodeOp(CONSTRUCTOR);
    public static final NodeOp SetMeasurePolicy = new NodeOp(SET_MEASURE_POLICY);
    public static final NodeOp SetLocals = new NodeOp(SET_LOCALS);
    public static final NodeOp SetModifier = new NodeOp(SET_MODIFIER);
    public static final NodeOp SetKeyHash = new NodeOp(SET_KEY_HASH);
    public static final NodeOp ApplyNode = new NodeOp(APPLY_NODE);

    public final int kind;

    private NodeOp(int kind) {
        this.kind = kind;
    }

    /** The constructor: a new node. */
    @Override
    public Object invoke() {
        return new UiNode();
    }

    @Override
    public Object get() {
        return invoke();
    }

    /** The node callback: nothing is attached or measured in the stand-in renderer. */
    @Override
    public Object invoke(Object node) {
        return Unit.INSTANCE;
    }

    /** A setter: stores value on node. */
    @Override
    public Object invoke(Object node, Object value) {
        UiNode target = (UiNode) node;
        switch (kind) {
            case SET_MEASURE_POLICY:
                target.setMeasurePolicy(value);
                break;
            case SET_LOCALS:
                target.setLocals(value);
                break;
            case SET_MODIFIER:
                target.setModifier((Modifier) value);
                break;
            case SET_KEY_HASH:
                target.setCompositeKeyHash(((Number) value).intValue());
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }

    @Override
    public String toString() {
        return "NodeOp(" + kind + ")";
    }
}
