/*
 * Decides whether two measurable nodes are equivalent; defaults is one shared constant.
 */
package app.consent;

public interface NodeEqualityChecker {
    ComparatorDefaults defaults = ComparatorDefaults.DEFAULT;

    boolean areEquivalent(MeasurableNode current, MeasurableNode other);
}
