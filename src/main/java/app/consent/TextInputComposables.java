package app.consent;

import com.meta.consent.cuif.TextInput;

/**
 * Renders a TextInput of a prompt (the spec renderer; see TextInputFields).
 */
public final class TextInputComposables extends BaseFunction implements Function4 {
    public static final TextInputComposables INSTANCE = new TextInputComposables();

    public TextInputComposables() {
        super(4);
    }

    /** (value, binding context, composer, changed). */
    @Override
    public final Object invoke(Object value, Object context, Object composer, Object changed) {
        TextInputFields.render((Composer) composer, (TextInput) value, (BindingContext) context, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
