/*
 * Thin delegates: two builders of column measure policies, and two semantics appliers that forward
 * to ClickableKt.applyTo.
 */
package app.consent;

/** Column measure policies and semantics modifiers as the toggles, buttons and popups name them. */
public abstract class ModifierFactory {
    /**
     * composer and flags are ignored, so only arrangement and alignment reach the column policy,
     * exactly as in rememberStyle.
     */
    public static StandardMeasurePolicy styleFor(Object arrangement, Composer composer, Object alignment, int flags) {
        return StandardMeasurePolicy.column(arrangement, alignment);
    }

    public static StandardMeasurePolicy rememberStyle(Object arrangement, Composer composer, Object alignment, int flags) {
        return StandardMeasurePolicy.column(arrangement, alignment);
    }

    public static Modifier withSemantics(Modifier modifier, Object semantics, boolean mergeDescendants) {
        return ClickableKt.applyTo(modifier, semantics, mergeDescendants);
    }

    /**
     * Delegates like withSemantics, but takes the semantics as a block instead of an object.
     */
    public static Modifier withSemanticsBlock(Modifier modifier, Function1 semantics, boolean mergeDescendants) {
        return ClickableKt.applyTo(modifier, semantics, mergeDescendants);
    }
}
