package app.consent;

import com.meta.consent.cuif.Icon;

/**
 * Renders an Icon of a prompt (the spec renderer; see IconRenderer).
 */
public final class IconComposables extends BaseFunction implements Function4 {
    public static final IconComposables INSTANCE = new IconComposables();

    public IconComposables() {
        super(4);
    }

    /** (value, binding context, composer, changed). */
    @Override
    public final Object invoke(Object value, Object context, Object composer, Object changed) {
        IconRenderer.renderIcon((Composer) composer, (Icon) value, (BindingContext) context, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
