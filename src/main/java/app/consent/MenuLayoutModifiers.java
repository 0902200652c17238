/*
 * Shared layout modifiers and helpers that append alignment, padding or height elements to a
 * Modifier chain. Prebuilt alignElement instances cover the common alignments, and alignModifier
 * reuses them before building a new one. Each padding helper chains a BorderStyle built with the
 * DefaultColors.DEFAULT inspector and four float slots.
 */
package app.consent;

import androidx.compose.ui.Alignment;

/**
 * Layout modifier extensions for menu composables.
 */
public abstract class MenuLayoutModifiers {
    /**
     * One Placement per Orientation.
     */
    public static final Placement horizontalSizeModifier = new Placement(Orientation.Horizontal);
    public static final Placement verticalSizeModifier = new Placement(Orientation.Vertical);
    public static final Placement bothSizeModifier = new Placement(Orientation.Both);
    // The same fill under the names that other composables use.
    public static final Placement FILL = bothSizeModifier;
    public static final Placement fillSizeModifier = bothSizeModifier;
    /**
     * alignElement instances for one axis or both, built once: Horizontal ones pass 3, Vertical 4
     * and Both 5 as the last argument. fillWidth is the one showContextMenu takes.
     */
    public static final SizeModifier fillWidth = ModifierNodeElement.alignElement(Orientation.Horizontal, MenuAlignments.CenterHorizontalBias, 3);
    public static final SizeModifier wrapWidth = ModifierNodeElement.alignElement(Orientation.Horizontal, MenuAlignments.StartBias, 3);
    public static final SizeModifier fillHeight = ModifierNodeElement.alignElement(Orientation.Vertical, MenuAlignments.CenterVerticalBias, 4);
    public static final SizeModifier wrapHeight = ModifierNodeElement.alignElement(Orientation.Vertical, MenuAlignments.TopBias, 4);
    public static final SizeModifier fillSize = ModifierNodeElement.alignElement(Orientation.Both, MenuAlignments.Center, 5);
    public static final SizeModifier alignedSize = ModifierNodeElement.alignElement(Orientation.Both, MenuAlignments.TopStart, 5);

    /**
     * Center and TopStart return the prebuilt fillSize and alignedSize, so repeated calls share
     * those instances. Any other alignment builds a new Both element, which is appended after
     * modifier.
     */
    public static final Modifier alignModifier(Alignment alignment, Modifier modifier) {
        SizeModifier modifier2;
        if (Checks.areEqual(alignment, MenuAlignments.Center)) {
            modifier2 = fillSize;
        } else if (Checks.areEqual(alignment, MenuAlignments.TopStart)) {
            modifier2 = alignedSize;
        } else {
            modifier2 = ModifierNodeElement.alignElement(Orientation.Both, alignment, 5);
        }
        return modifier.then(modifier2);
    }

    /**
     * Sets the second and fourth slots to padding and the others to 0. It differs from
     * horizontalPadding only in the final true flag.
     */
    public static final Modifier requiredHorizontalPadding(Modifier modifier, float padding) {
        Function1 inspector = DefaultColors.DEFAULT;
        return modifier.then(new BorderStyle(inspector, 0.0f, padding, 0.0f, padding, 5, true));
    }

    public static final Modifier horizontalPadding(Modifier modifier, float padding) {
        Function1 inspector = DefaultColors.DEFAULT;
        return modifier.then(new BorderStyle(inspector, 0.0f, padding, 0.0f, padding, 5, false));
    }

    /**
     * Puts the same value in all four slots with the flag false; requiredPaddingAll is identical
     * except for true.
     */
    public static final Modifier paddingAll(Modifier modifier, float all) {
        Function1 inspector = DefaultColors.DEFAULT;
        return modifier.then(new BorderStyle(inspector, all, all, all, all, false));
    }

    public static final Modifier requiredPaddingAll(Modifier modifier, float all) {
        Function1 inspector = DefaultColors.DEFAULT;
        return modifier.then(new BorderStyle(inspector, all, all, all, all, true));
    }

    /**
     * Fills the first and third slots and zeros the second and fourth, passing 10 where the
     * horizontal helpers pass 5.
     */
    public static final Modifier paddingStart(Modifier modifier, float padding) {
        Function1 inspector = DefaultColors.DEFAULT;
        return modifier.then(new BorderStyle(inspector, padding, 0.0f, padding, 0.0f, 10, true));
    }

    public static final Modifier requiredPadding(Modifier modifier, float all, float horizontal) {
        Function1 inspector = DefaultColors.DEFAULT;
        return modifier.then(new BorderStyle(inspector, all, horizontal, all, horizontal, true));
    }

    public static final Modifier paddingStartTop(Modifier modifier, float start, float top) {
        Function1 inspector = DefaultColors.DEFAULT;
        return modifier.then(new BorderStyle(inspector, start, 0.0f, top, 0.0f, 10, true));
    }

    /** The modifier with its height fixed to height. */
    public static final Modifier heightOf(Modifier modifier, float height) {
        return Segments.height(modifier, height);
    }
}
