/*
 * Terminal marker node; RuleNode.copyFrom carries over only these children.
 */
package app.consent;

public final class ErrorNode extends TerminalNode implements TerminalLeaf {
}
