/*
 * Default supplier for the theme-mode local: each call returns the shared
 * ShimmerColors.defaultColors object.
 */
package app.consent;

public final class ThemeModeDefaultLambda extends BaseFunction implements Action {
    public static final ThemeModeDefaultLambda INSTANCE = new ThemeModeDefaultLambda();

    public ThemeModeDefaultLambda() {
        super(0);
    }

    @Override
    public Object get() {
        return ShimmerColors.defaultColors;
    }
}
