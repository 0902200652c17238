/*
 * Gathers shared size modifiers and two helpers that forward to the layout code, so composables
 * size nodes through one fixed set of names.
 */
package app.consent;

/** Size modifiers as the chips, list items and scaffold name them. */
public abstract class SizeModifiers {
    public static final Placement FillMaxSize = MenuLayoutModifiers.bothSizeModifier;
    public static final Placement verticalSizeModifier = MenuLayoutModifiers.verticalSizeModifier;
    /**
     * Only minHeight gets a number (32.0); the other three bounds are NaN.
     */
    public static final SizeElement chipSizeModifier = new SizeElement(DefaultColors.DEFAULT, Float.NaN, 32.0f, Float.NaN, Float.NaN, true);

    public static Modifier sized(Modifier modifier, float size) {
        return ModifierSizing.size(modifier, size);
    }

    public static Modifier wrapContentSize(androidx.compose.ui.Alignment alignment, Modifier modifier) {
        return MenuLayoutModifiers.alignModifier(alignment, modifier);
    }
}
