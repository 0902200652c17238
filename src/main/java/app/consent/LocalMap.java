package app.consent;

/**
 * The composition locals in force at a point, as the node updaters name them. The one implementation is CompositionLocals.
 */
public interface LocalMap {
    /**
     * The inspector description of a modifier with value (kind names the modifier). Inspector
     * descriptions are not kept here, so it is the empty map.
     */
    static LocalMap create(Object value, int kind) {
        return CompositionLocals.EMPTY;
    }
}
