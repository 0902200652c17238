package app.consent;

import java.util.Set;

/** What content capture last saw of a semantics node: the ids of its children then. */
public class SemanticsNodeSnapshot {
    public final Set<Integer> childIds;

    public SemanticsNodeSnapshot(Set<Integer> childIds) {
        this.childIds = childIds;
    }
}
