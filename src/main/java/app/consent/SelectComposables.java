package app.consent;

import com.meta.consent.cuif.Select;

/**
 * Renders a Select of a prompt (the spec renderer; see SelectComponents).
 */
public final class SelectComposables extends BaseFunction implements Function4 {
    public static final SelectComposables INSTANCE = new SelectComposables();

    public SelectComposables() {
        super(4);
    }

    /** (value, binding context, composer, changed). */
    @Override
    public final Object invoke(Object value, Object context, Object composer, Object changed) {
        SelectComponents.renderSelect((Composer) composer, (Select) value, (BindingContext) context, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
