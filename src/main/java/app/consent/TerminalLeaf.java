package app.consent;

/**
 * A token leaf of a CsDsl parse tree.
 */
public interface TerminalLeaf extends ParseTree {
}
