/*
 * A three-argument function that appends a ShadowElement to the modifier it receives, using the
 * given style or the defaults' shadow when style is null.
 */
package app.consent;

/** The factory of a composed shadow modifier: a shadow of the style under the shape. */
public final class ShadowModifierFactory extends BaseFunction implements Function3 {
    public final ShadowStyle style;
    public final ShadowStyleDefaults defaults;
    public final Shape shape;
    public final int kind;

    public ShadowModifierFactory(ShadowStyle style, ShadowStyleDefaults defaults, Shape shape, int kind) {
        super(3);
        this.style = style;
        this.defaults = defaults;
        this.shape = shape;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object modifier, Object composer, Object changed) {
        ShadowStyle actual = style != null ? style : defaults.shadow;
        return ((Modifier) modifier).then(new ShadowElement(shape, actual.color, actual.color, false));
    }
}
