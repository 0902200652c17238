package app.consent;

import com.meta.consent.cuif.Buttons;

/**
 * Maps the Buttons model type (a prompt's button pair) to the buttons renderer.
 */
public final class ButtonComponentSpec implements ComponentSpec<Buttons> {
    public final TypeRef<Buttons> type = ObjectFactories.wrapClass(Buttons.class);

    @Override
    public final TypeRef<Buttons> getType() {
        return type;
    }

    @Override
    public final Function4<Buttons, BindingContext, Composer, Integer, Unit> getRenderer() {
        return ButtonsRenderer.INSTANCE;
    }
}
