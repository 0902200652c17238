package app.consent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One node of the stand-in renderer's tree. It records what the composition gave it (measure
 * policy, locals, modifier chain, text, content description) and its children; nothing is measured
 * or drawn. A click runs the handler of the nearest clickable modifier on the node or an ancestor.
 * Popups and dialogs are children marked as windows.
 */
public class UiNode implements ComposerCore.NodeParent, AnimationTarget {
    public final ArrayList<UiNode> children = new ArrayList<>();
    public UiNode parent;
    public Modifier modifier = Modifier.Companion;
    public Object measurePolicy;
    public Object locals;
    public int compositeKeyHash;
    /** Text shown by a text leaf, or null. */
    public String text;
    /** Content description given by an image or icon leaf, or null. */
    public String contentDescription;
    /** The text style of a text leaf, or null. */
    public Object style;
    /** The image source of an image or icon leaf, or null. */
    public Object source;
    /** The state of a checkbox, switch or radio button, or null. */
    public Boolean checked;
    /** Where text typed into a text field goes, or null. */
    public Function1 onValueChange;
    /** A popup or dialog window composed inline. */
    public boolean window;
    /** What a window runs when dismissed (a click outside it, or back), or null. */
    public Function0 onDismiss;
    /** What kind of leaf or layout emitted the node ("Text", "Image", "Box", ...), or null. */
    public String kind;
    public ModifierChain nodeChain = new ModifierChain();

    public UiNode() {
    }

    public UiNode(String kind) {
        this.kind = kind;
    }

    @Override
    public void clearChildren() {
        for (UiNode child : children) {
            child.parent = null;
        }
        children.clear();
    }

    @Override
    public void insertChild(Object child) {
        UiNode node = (UiNode) child;
        if (node.parent != null && node.parent != this) {
            node.parent.children.remove(node);
        }
        node.parent = this;
        children.add(node);
    }

    /**
     * Starts a node group and creates or reuses its node, then gives it kind, measure policy and
     * modifier; the caller composes the children and ends with composer.endNode().
     */
    public static UiNode start(Composer composer, String kind, Object measurePolicy, Modifier modifier) {
        composer.startNode();
        if (composer.getInserting()) {
            composer.createNode(NodeOp.Constructor);
        } else {
            composer.useNode();
        }
        UiNode node = (UiNode) composer.getCurrentNode();
        node.kind = kind;
        node.setMeasurePolicy(measurePolicy);
        node.setModifier(modifier);
        return node;
    }

    /** Emits a node without children that shows text or carries a content description. */
    public static UiNode emit(Composer composer, String kind, Object measurePolicy, Modifier modifier, String text,
            String contentDescription) {
        UiNode node = start(composer, kind, measurePolicy, modifier);
        node.text = text;
        node.contentDescription = contentDescription;
        composer.endNode();
        return node;
    }

    /** The kind of the node, or of its measure policy when it has none of its own. */
    public String kindName() {
        if (kind != null) {
            return kind;
        }
        return measurePolicy instanceof StandardMeasurePolicy ? ((StandardMeasurePolicy) measurePolicy).kind : "Node";
    }

    public List<UiNode> getChildren() {
        return Collections.unmodifiableList(children);
    }

    public void setModifier(Modifier modifier) {
        this.modifier = modifier != null ? modifier : Modifier.Companion;
    }

    public void setMeasurePolicy(Object measurePolicy) {
        this.measurePolicy = measurePolicy;
    }

    public void setLocals(Object locals) {
        this.locals = locals;
    }

    public void setCompositeKeyHash(int compositeKeyHash) {
        this.compositeKeyHash = compositeKeyHash;
    }

    /** The modifier elements in chain order. */
    public List<Modifier> elements() {
        return CombinedModifier.elements(modifier);
    }

    /** The click handler of this node's modifier, or null when it has none. */
    public Function0 clickHandler() {
        for (Modifier element : elements()) {
            if (element instanceof RenderElement) {
                Function0 handler = ((RenderElement) element).clickHandler();
                if (handler != null) {
                    return handler;
                }
            }
        }
        return null;
    }

    public boolean isClickable() {
        return clickHandler() != null;
    }

    /**
     * Runs the handler of this node's clickable modifier, or of its nearest clickable ancestor.
     * Returns false when none is clickable.
     */
    public boolean performClick() {
        for (UiNode node = this; node != null; node = node.parent) {
            Function0 handler = node.clickHandler();
            if (handler != null) {
                handler.invoke();
                return true;
            }
        }
        return false;
    }

    /** The text of the node: a text leaf's text, else what a modifier element shows. */
    public String getText() {
        if (text != null) {
            return text;
        }
        for (Modifier element : elements()) {
            if (element instanceof RenderElement && ((RenderElement) element).text() != null) {
                return ((RenderElement) element).text();
            }
        }
        return null;
    }

    /** The content description of the node or of its modifier elements. */
    public String getContentDescription() {
        if (contentDescription != null) {
            return contentDescription;
        }
        for (Modifier element : elements()) {
            if (element instanceof RenderElement && ((RenderElement) element).contentDescription() != null) {
                return ((RenderElement) element).contentDescription();
            }
        }
        return null;
    }

    public String getTestTag() {
        for (Modifier element : elements()) {
            if (element instanceof TestTagElement) {
                return ((TestTagElement) element).tag;
            }
            if (element instanceof RenderElement && ((RenderElement) element).testTag() != null) {
                return ((RenderElement) element).testTag();
            }
        }
        return null;
    }

    /** Every node of this subtree, this one first, in composition order. */
    public List<UiNode> descendants() {
        List<UiNode> list = new ArrayList<>();
        collect(this, list);
        return list;
    }

    private static void collect(UiNode node, List<UiNode> list) {
        list.add(node);
        for (UiNode child : node.children) {
            collect(child, list);
        }
    }

    /** Types value into this text field (its value-change handler); false when it takes no input. */
    public boolean input(String value) {
        if (onValueChange == null) {
            return false;
        }
        onValueChange.invoke(value);
        return true;
    }

    /**
     * A tap on the character at offset of this text node: runs the tap handler of its pointer
     * input (a text with links or actions). False when the node takes no taps.
     */
    public boolean clickTextAt(int offset) {
        for (Modifier element : elements()) {
            if (element instanceof PointerInputModifier) {
                for (Object value : ((PointerInputModifier) element).values) {
                    if (value instanceof PointerHandler && ((PointerHandler) value).onClick instanceof Function1) {
                        ((Function1) ((PointerHandler) value).onClick).invoke(offset);
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /** A tap on the first range of this node's annotated text that carries tag (a link or an action). */
    public boolean clickAnnotation(String tag) {
        if (source instanceof AnnotatedText) {
            for (TextRange<?> range : ((AnnotatedText) source).ranges) {
                if (tag.equals(range.tag)) {
                    return clickTextAt(range.start);
                }
            }
        }
        return false;
    }

    /** Dismisses this window (runs its dismiss handler); false when it has none. */
    public boolean dismiss() {
        if (onDismiss == null) {
            return false;
        }
        onDismiss.invoke();
        return true;
    }

    /** The texts shown in this subtree, in composition order. */
    public List<String> texts() {
        List<String> list = new ArrayList<>();
        for (UiNode node : descendants()) {
            String value = node.getText();
            if (value != null) {
                list.add(value);
            }
        }
        return list;
    }

    /** The first node of this subtree showing exactly this text (or content description). */
    public UiNode findByText(String value) {
        for (UiNode node : descendants()) {
            if (value.equals(node.getText()) || value.equals(node.getContentDescription())) {
                return node;
            }
        }
        return null;
    }

    /** The first node of this subtree carrying this test tag. */
    public UiNode findByTestTag(String tag) {
        for (UiNode node : descendants()) {
            if (tag.equals(node.getTestTag())) {
                return node;
            }
        }
        return null;
    }

    /** Clicks the node showing this text (or its clickable ancestor); false when none is found. */
    public boolean clickText(String value) {
        UiNode node = findByText(value);
        return node != null && node.performClick();
    }

    /** The subtree as indented lines: kind, text, description, tag, clickable, window. */
    public String dump() {
        StringBuilder builder = new StringBuilder();
        dump(this, 0, builder);
        return builder.toString();
    }

    private static void dump(UiNode node, int depth, StringBuilder builder) {
        for (int i = 0; i < depth; i++) {
            builder.append("  ");
        }
        builder.append(node.kindName());
        String value = node.getText();
        if (value != null) {
            builder.append(" text=\"").append(value).append('"');
        }
        String description = node.getContentDescription();
        if (description != null) {
            builder.append(" description=\"").append(description).append('"');
        }
        String tag = node.getTestTag();
        if (tag != null) {
            builder.append(" tag=").append(tag);
        }
        if (node.checked != null) {
            builder.append(node.checked ? " checked" : " unchecked");
        }
        if (node.isClickable()) {
            builder.append(" clickable");
        }
        if (node.window) {
            builder.append(" window");
        }
        builder.append('\n');
        for (UiNode child : node.children) {
            dump(child, depth + 1, builder);
        }
    }

    @Override
    public String toString() {
        return "UiNode(" + (kind != null ? kind : "") + (text != null ? " \"" + text + "\"" : "") + ")";
    }
}
