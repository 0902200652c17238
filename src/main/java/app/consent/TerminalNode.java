/*
 * Leaf that wraps one token. Its text comes from the token, accept returns null without calling
 * the visitor, and toString shows <EOF> for token type -1.
 */
package app.consent;

public class TerminalNode implements TerminalLeaf {
    public Token token;
    public ParseTree parent;

    @Override
    public final <T> T accept(final NodeVisitor<? extends T> visitor) {
        return null;
    }

    @Override
    public final String getText() {
        return this.token.getText();
    }

    @Override
    public final String toString() {
        return ((SymbolToken) this.token).type == -1 ? "<EOF>" : this.token.getText();
    }
}
