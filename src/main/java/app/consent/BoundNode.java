package app.consent;

/** A node that a NodeBinder view model keeps bound across configuration changes. */
public interface BoundNode {
}
