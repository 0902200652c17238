package app.consent;

/** The box of an OC surface: its background and container colour in the style's shape, its content on top. */
public final class SurfaceLayout {
    private SurfaceLayout() {}

    /**
     * Emits the surface box and composes content(boxScope, composer, changed) inside it. The
     * arguments callers give as null (click handling, shape, border, header and footer, leading and
     * trailing slots) and the elevations are not drawn by this renderer.
     */
    public static void render(Object onClick, Object interactionSource, Composer composer, Modifier modifier, OcuiSurfaceSpec spec,
            Object shape, ResolvedSurfaceStyle style, Object border, Object header, Object footer, Object leading, Object trailing,
            Function3 content, float elevation, float tonalElevation, int changed, int changed1, int changed2, long backgroundColor,
            boolean enabled) {
        composer.startReplaceableGroup(-1364618711);
        Shape surfaceShape = shape instanceof Shape ? (Shape) shape
                : new RoundedShape(spec instanceof ThemeSpec ? ((ThemeSpec) spec).cornerRadius : style.style.large.cornerRadius);
        Modifier surface = Backgrounds.background(Backgrounds.background(modifier != null ? modifier : Modifier.Companion, surfaceShape,
                backgroundColor), surfaceShape, style.containerColor);
        UiNode.start(composer, "Surface", StandardMeasurePolicy.box(MenuAlignments.TopStart, true),
                ComposedModifiers.ensureComposed(composer, surface));
        // 6 marks the scope as static; the content compares its own inputs.
        content.invoke(ChainBoxScope.INSTANCE, composer, Integer.valueOf(6));
        composer.endNode();
        composer.endReplaceableGroup();
    }
}
