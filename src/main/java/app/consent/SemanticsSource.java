package app.consent;

/** A modifier node that contributes semantics to its layout node's configuration. */
public interface SemanticsSource {
    /** Whether the node's descendants' semantics merge into it (one accessibility element). */
    boolean mergesDescendants();

    /** Writes this node's semantics into receiver. */
    void applyTo(SemanticsReceiver receiver);
}
