/*
 * Composite node for grammar rules; copyFrom rebuilds a node from another node's position and
 * tokens.
 */
package app.consent;

import java.util.List;

public class RuleNode extends CompositeNode {
    public RuleNode() {
        super(0);
    }

    /**
     * Copies the parent, tokenIndex and start and stop tokens, but keeps only ErrorNode children,
     * re-parented to this node; all other children are dropped. When source has children, this
     * node ends with a fresh list, empty if none were ErrorNodes. When source.children is null,
     * the existing children stay.
     */
    public final void copyFrom(final RuleNode source) {
        this.parent = source.parent;
        this.tokenIndex = source.tokenIndex;
        this.startToken = source.startToken;
        this.stopToken = source.stopToken;
        if (source.children != null) {
            this.children = ScalarHelpers.newArrayList();
            for (ParseTree child : source.children) {
                if (child instanceof ErrorNode) {
                    TerminalNode node = (TerminalNode) ((TerminalLeaf) child);
                    node.parent = this;
                    List<ParseTree> list = this.children;
                    if (list == null) {
                        list = ScalarHelpers.newArrayList();
                        this.children = list;
                    }
                    list.add((TerminalLeaf) node);
                }
            }
        }
    }

    public RuleNode(final int unused) {
        super(0);
    }

    public RuleNode(final CompositeNode parentNode, final int tokenIndex) {
        super(parentNode, tokenIndex);
    }
}
