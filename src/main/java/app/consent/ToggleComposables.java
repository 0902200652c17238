package app.consent;

import com.meta.consent.cuif.Toggle;

/**
 * Renders a Toggle of a prompt (the spec renderer; see ToggleRenderer).
 */
public final class ToggleComposables extends BaseFunction implements Function4 {
    public static final ToggleComposables INSTANCE = new ToggleComposables();

    public ToggleComposables() {
        super(4);
    }

    /** (value, binding context, composer, changed). */
    @Override
    public final Object invoke(Object value, Object context, Object composer, Object changed) {
        ToggleRenderer.render((Composer) composer, (Toggle) value, (BindingContext) context, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
