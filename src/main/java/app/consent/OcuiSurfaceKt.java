/*
 * Draws a surface around caller content, using colors from the LocalSurfaceColors composition
 * local and a fixed default style. OcuiSurface tracks change bits for spec, modifier and content,
 * and skips when none changed. Otherwise it hands SurfaceLayout.render a style built from the
 * shared defaultStyle plus four theme colors. The content is wrapped in a remembered
 * PanelBackgroundLambda in its mode 0.
 */
package app.consent;

public abstract class OcuiSurfaceKt {
    /**
     * Built once in the static initializer and shared by every OcuiSurface call. It holds two
     * OcuiDimens and a trailing 0.
     */
    public static final OcuiSurfaceStyle defaultStyle;

    static {
        // packFloats combines 0 and 16 into one long, which is used as the third value of the
        // first dimens; the second dimens uses 0L there.
        long offset = ComposeUtils.packFloats(0.0F, 16.0F);
        OcuiDimens largeDimens = new OcuiDimens(0.0F, 48.0F, offset);
        OcuiDimens smallDimens = new OcuiDimens(0.0F, 32.0F, 0L);
        defaultStyle = new OcuiSurfaceStyle(largeDimens, smallDimens, 0.0F);
    }

    public static final void OcuiSurface(OcuiSurfaceSpec spec, Composer composer, Modifier modifier, Function3 content, int changed,
            int defaultMask) {
        Modifier modifier2 = modifier;
        ComposerChecks.checkBothNotNull(spec, 0, content);
        composer.startRestartGroup(-794502976);
        int dirty;
        if ((defaultMask & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = ComposeUtils.changedFlag(composer, spec) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaultMask & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ComposeUtils.changedFlagShift3(composer, modifier);
        }
        if ((defaultMask & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ComposeUtils.changedInstanceFlagShift6(composer, content);
        }
        // 0x93 masks bit 0 and bits 1, 4 and 7, and 146 is 0x92. The call skips only when all
        // three groups have their low bit set and bit 0 is clear.
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            long backgroundColor = ColorValues.TRANSPARENT;
            SurfaceColors colors = (SurfaceColors) CompositionLocals.current(OcuiThemeLocals.LocalSurfaceColors, composer);
            OcuiSurfaceStyle style = defaultStyle;
            long containerColor = colors.containerColor;
            long contentColor = colors.contentColor;
            long borderColor = colors.borderColor;
            long highlightColor = colors.highlightColor;
            // The first flag argument keeps the modifier group (0x70) in place, moves the spec
            // group up by 12 bits from bits 1-3 to bits 13-15 (0xe000), and adds 6. The other ints
            // are fixed.
            SurfaceLayout.render(null, null, composer, modifier2, spec, null,
                    new ResolvedSurfaceStyle(style, containerColor, contentColor, borderColor, highlightColor), null, null, null, null, null,
                    ComposableLambdas.rememberLambda(composer, new PanelBackgroundLambda(spec, 0, content), 1460234429), 0.0F, 0.0F,
                    dirty & 0x70 | 6 | dirty << 12 & 0xe000, 199680, 24492, backgroundColor, false);
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // ContentItemUpdater receives the resolved modifier but the original default and
            // change masks.
            recomposeScope.A06 = new ContentItemUpdater(modifier2, spec, content, defaultMask, changed, 7);
        }
    }
}
