/*
 * Static aliases that pass size and padding calls unchanged to MenuLayoutModifiers and
 * ModifierSizing, so the facepile code can use its own names. Each one returns what its target
 * returns.
 */
package app.consent;

/** Size and padding modifiers as the facepile names them. */
public abstract class DefaultColors2 {
    public static final Placement bothSizeModifier = MenuLayoutModifiers.bothSizeModifier;
    /**
     * The same placement object as bothSizeModifier, read when the class initializes.
     */
    public static final Placement Default = bothSizeModifier;

    public static Modifier horizontalPadding(Modifier modifier, float padding) {
        return MenuLayoutModifiers.horizontalPadding(modifier, padding);
    }

    public static Modifier requiredHorizontalPadding(Modifier modifier, float padding) {
        return MenuLayoutModifiers.requiredHorizontalPadding(modifier, padding);
    }

    public static Modifier paddingStart(Modifier modifier, float padding) {
        return MenuLayoutModifiers.paddingStart(modifier, padding);
    }

    public static Modifier requiredPaddingAll(Modifier modifier, float padding) {
        return MenuLayoutModifiers.requiredPaddingAll(modifier, padding);
    }

    /**
     * This is the only method that goes to ModifierSizing; the others go to MenuLayoutModifiers.
     */
    public static Modifier sized(Modifier modifier, float size) {
        return ModifierSizing.size(modifier, size);
    }
}
