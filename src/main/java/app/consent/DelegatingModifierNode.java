package app.consent;

/**
 * A modifier node that delegates to other nodes: delegate is the first of them, chained through
 * nextDelegate. Node walkers (e.g. the semantics collection) visit the delegates of matching kind.
 */
public class DelegatingModifierNode extends FocusState2 {
    public FocusState2 delegate;
}
