/*
 * Childless rule node; its constructor chain leaves tokenIndex at -1.
 */
package app.consent;

public final class EmptyRuleNode extends RuleNode {
    public EmptyRuleNode() {
        super(0);
    }
}
