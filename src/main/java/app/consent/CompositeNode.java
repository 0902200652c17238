/*
 * Interior parse-tree node that keeps an ordered child list, created lazily by addChild.
 * getChildren filters the list by class, getChild picks the n-th child of a class, and
 * getTokenByType finds a terminal by token type. ExprNode's evaluation reads operands only through
 * these lookups, so a null from getChild means the expected child is absent.
 */
package app.consent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class CompositeNode extends ExprNode {
    /**
     * Stays null until the first addChild; every reader treats null as no children.
     */
    public List<ParseTree> children;
    public Token startToken;
    public ParseState token;
    public Token stopToken;

    /**
     * super(0) goes to the ExprNode constructor that leaves tokenIndex alone, so the given index
     * is the only value assigned.
     */
    public CompositeNode(final CompositeNode compositeParent, final int index) {
        super(0);
        this.parent = compositeParent;
        this.tokenIndex = index;
    }

    public final <T extends CompositeNode> List<T> getChildren(final Class<? extends T> childrenClass) {
        List<ParseTree> list = this.children;
        ArrayList matches = null;
        Object result = null;
        if (list != null) {
            for (Object child : list) {
                if (childrenClass.isInstance(child)) {
                    matches = CommonUtils.nonNullList(matches);
                    result = matches;
                    matches.add(childrenClass.cast(child));
                }
            }
        }
        // When nothing matched, the result is an immutable empty list, so callers must not add to
        // it.
        return result != null ? (List<T>) result : Collections.emptyList();
    }

    public final <T extends CompositeNode> T getChild(final Class<? extends T> serClass, final int index) {
        List<ParseTree> list = this.children;
        ParseTree found = null;
        // Only children of serClass are counted. With children [A, B, A] and index 1, B is skipped
        // and the second A is returned. An index at or past the child count, a negative index, or
        // too few matches all yield null.
        if (list != null && index < list.size()) {
            Iterator<ParseTree> iterator = this.children.iterator();
            int count = -1;
            Object child;
            do {
                if (!iterator.hasNext()) {
                    return (T) found;
                }
                child = iterator.next();
            }
            while (!serClass.isInstance(child) || ++count != index);
            found = serClass.cast(child);
        }
        return (T) found;
    }

    // Returns the first terminal child whose token has the given type.
    public final TerminalLeaf getTokenByType(final int type) {
        List<ParseTree> list = this.children;
        if (list == null || 0 >= list.size()) {
            return null;
        }
        for (ParseTree child : this.children) {
            if (child instanceof TerminalLeaf) {
                // Assumes every TerminalLeaf child is a TerminalNode whose token is a SymbolToken.
                TerminalNode node = (TerminalNode) ((TerminalLeaf) child);
                if (((SymbolToken) node.token).type == type) {
                    return (TerminalLeaf) node;
                }
            }
        }
        return null;
    }

    /**
     * Does not set child.parent; the caller must link the child back itself.
     */
    public final void addChild(final ExprNode child) {
        List<ParseTree> list = this.children;
        if (list == null) {
            list = ScalarHelpers.newArrayList();
            this.children = list;
        }
        list.add(child);
    }

    public CompositeNode() {
    }

    public CompositeNode(final int unused) {
    }
}
