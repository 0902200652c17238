/*
 * Holds a call's method name; CallNode evaluation reads its text.
 */
package app.consent;

public final class MethodNameNode extends CompositeNode {
    public MethodNameNode(final CompositeNode parentNode, final int tokenIndex) {
        super(parentNode, tokenIndex);
    }
}
