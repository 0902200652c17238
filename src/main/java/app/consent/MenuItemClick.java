package app.consent;

import androidx.compose.runtime.MutableState;

import com.meta.consent.cuif.MenuItem;

/**
 * The click of a context-menu item (kind 1): closes the menu whose state menuState holds. Menu
 * items name no action kind yet (MenuItemType has only UNKNOWN), so nothing else is dispatched
 * through the binding context.
 */
public final class MenuItemClick extends BaseFunction implements Function0 {
    public final Object menuState;
    public final Object bindingContext;
    public final MenuItem item;
    public final int kind;

    public MenuItemClick(Object menuState, Object bindingContext, MenuItem item, int kind) {
        super(0);
        this.menuState = menuState;
        this.bindingContext = bindingContext;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        MutableState state = (MutableState) ((ObjectRef) menuState).element;
        state.setValue(new MenuState(false));
        return Unit.INSTANCE;
    }
}
