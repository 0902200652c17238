/*
 * Each builder appends one element with then, so the element lands after everything already in
 * modifier. The alias methods only forward to padding or sized.
 */
package app.consent;

/** Padding, size and offset modifiers. */
public abstract class ModifierSizing {
    public static Modifier padding(Modifier modifier, float all) {
        // After DefaultColors.DEFAULT, BorderStyle takes start, top, end and bottom, then true;
        // here all four get the same value.
        return modifier.then(new BorderStyle(DefaultColors.DEFAULT, all, all, all, all, true));
    }

    /** horizontal padding on start and end, vertical on top and bottom. */
    public static Modifier padding(Modifier modifier, float horizontal, float vertical) {
        // For example, padding(m, 8, 4) builds BorderStyle(DEFAULT, 8, 4, 8, 4, true).
        return modifier.then(new BorderStyle(DefaultColors.DEFAULT, horizontal, vertical, horizontal, vertical, true));
    }

    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom) {
        return modifier.then(new BorderStyle(DefaultColors.DEFAULT, start, top, end, bottom, true));
    }

    public static Modifier paddingAllOf(Modifier modifier, float all) {
        return padding(modifier, all);
    }

    public static Modifier withPadding(Modifier modifier, float all) {
        return padding(modifier, all);
    }

    public static Modifier withInsets(Modifier modifier, float start, float top, float end, float bottom) {
        return padding(modifier, start, top, end, bottom);
    }

    public static Modifier boundsOf(Modifier modifier, float start, float top, float end, float bottom) {
        return padding(modifier, start, top, end, bottom);
    }

    public static UiModifier size(Modifier modifier, float size) {
        // The size is passed in all four positions. The cast throws ClassCastException unless the
        // result of then is a UiModifier.
        return (UiModifier) modifier.then(new SizeElement(DefaultColors.DEFAULT, size, size, size, size, true));
    }

    public static Modifier sized(Modifier modifier, float width, float height) {
        return modifier.then(new SizeElement(DefaultColors.DEFAULT, width, height, width, height, true));
    }

    /** A fixed height (the context menu's default height), the width left free. */
    public static Modifier sized(Modifier modifier, float height) {
        // NaN fills both width positions, so sized(m, 48) gives SizeElement(DEFAULT, NaN, 48, NaN,
        // 48, true).
        return modifier.then(new SizeElement(DefaultColors.DEFAULT, Float.NaN, height, Float.NaN, height, true));
    }

    public static Modifier sizeOf(Modifier modifier, float width, float height) {
        return sized(modifier, width, height);
    }

    /** Rounded clipping with the given corner radius. */
    public static Modifier applyRadius(Modifier modifier, float radius) {
        // Records the radius in a named element; no shape is built here.
        return modifier.then(new ModifierElement("clipRadius", radius));
    }

    public static Modifier offset(Modifier modifier, float x, float y) {
        return modifier.then(new OffsetModifier(x, y));
    }
}
