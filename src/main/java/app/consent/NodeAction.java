package app.consent;

/** An action applied to a node with one more argument: invoke(node, value). */
public interface NodeAction<N, R> extends Function2<N, Object, R> {
}
