package app.consent;

/**
 * Box, Row and Column for code written against the renderer directly (the compiler-output code
 * emits its layouts through ComposerImpl and the node updaters): each emits a layout node with its
 * measure policy and modifier, composes its content inside it, and closes it. Also the layout
 * modifiers that such code uses (weight, fill, padding).
 */
public final class UiLayouts {
    private UiLayouts() {
    }

    /** Children stacked in a box, aligned by alignment. */
    public static void box(Composer composer, Modifier modifier, Object alignment, Function2 content) {
        layout(composer, 1474321990, "Box", StandardMeasurePolicy.box(alignment != null ? alignment : Alignments.TopStart, false), modifier, content);
    }

    /** Children in a row, spread by arrangement and aligned vertically by alignment. */
    public static void row(Composer composer, Modifier modifier, Object arrangement, Object alignment, Function2 content) {
        layout(composer, 1474321991, "Row", StandardMeasurePolicy.row(arrangement != null ? arrangement : SizeSpec.DEFAULT,
                alignment != null ? alignment : Alignments.Top), modifier, content);
    }

    /** Children in a column, spread by arrangement and aligned horizontally by alignment. */
    public static void column(Composer composer, Modifier modifier, Object arrangement, Object alignment, Function2 content) {
        layout(composer, 1474321992, "Column", StandardMeasurePolicy.column(arrangement != null ? arrangement : Arrangement.Top,
                alignment != null ? alignment : Alignments.Start), modifier, content);
    }

    static void layout(Composer composer, int key, String kind, Object policy, Modifier modifier, Function2 content) {
        composer.startReplaceableGroup(key);
        Modifier actual = ComposedModifiers.ensureComposed(composer, modifier != null ? modifier : Modifier.Companion);
        UiNode.start(composer, kind, policy, actual);
        if (content != null) {
            content.invoke(composer, 0);
        }
        composer.endNode();
        composer.endReplaceableGroup();
    }

    /** Takes a share (weight) of the remaining space of a row or column. */
    public static Modifier weight(Modifier modifier, float weight) {
        return modifier.then(new ModifierElement("weight", weight, true));
    }

    public static Modifier fillMaxWidth(Modifier modifier) {
        return modifier.then(MenuLayoutModifiers.horizontalSizeModifier);
    }

    public static Modifier fillMaxHeight(Modifier modifier) {
        return modifier.then(MenuLayoutModifiers.verticalSizeModifier);
    }

    public static Modifier fillMaxSize(Modifier modifier) {
        return modifier.then(MenuLayoutModifiers.bothSizeModifier);
    }

    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom) {
        return ModifierSizing.padding(modifier, start, top, end, bottom);
    }
}
