package app.consent;

/** The colour converter of a colour space: a colour animates as its alpha, red, green and blue. */
public final class ShadowColorLookup {
    private ShadowColorLookup() {}

    public static final Function1<ColorSpace, ColorStateMap> lookup = colorSpace -> new ColorStateMap<ComposeColor, VectorValue>(
            color -> new VectorValue(ComposeColor.alpha(color.value), ComposeColor.red(color.value),
                    ComposeColor.green(color.value), ComposeColor.blue(color.value)),
            vector -> new ComposeColor(ComposeColor.convert(colorSpace,
                    ComposeColor.fromComponents(vector.values[0], vector.values[1], vector.values[2], vector.values[3]))));
}
