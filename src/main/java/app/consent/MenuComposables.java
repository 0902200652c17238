package app.consent;

import com.meta.consent.cuif.Menu;

/**
 * Renders the Menu of a prompt (the spec renderer; see ContextMenuKt).
 */
public final class MenuComposables extends BaseFunction implements Function4 {
    public static final MenuComposables INSTANCE = new MenuComposables();

    public MenuComposables() {
        super(4);
    }

    /** (value, binding context, composer, changed). */
    @Override
    public final Object invoke(Object value, Object context, Object composer, Object changed) {
        ContextMenuKt.showContextMenu((Composer) composer, (Menu) value, (BindingContext) context, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
