/*
 * Registers the account-switcher custom component with a binding context under a fixed name. It
 * passes a remembered factory whose result is an AccountSwitcherState with the switcher shown.
 */
package app.consent;

import com.meta.consent.cuif.CustomComponent;

public final class AccountSwitcherComponent implements CustomComponentRenderer3 {
    public AccountSwitcherComponent() {}

    @Override
    public final void render(Composer composer, CustomComponent component, BindingContext bindingContext, ComponentDataB data, int changed) {
        Checks.checkNotNullArg(bindingContext, 1);
        // Remembers the state factory so it is created only once per composition slot.
        Object state = ScalarHelpers.invokeAndGet(composer, 1749121438);
        // On first composition the slot reads EMPTY, so the singleton provider is stored there and
        // later compositions get that same instance back.
        if (state == ComposerEmpty.EMPTY) {
            state = app.consent.AccountSwitcherStateProvider.INSTANCE;
            composer.rememberValue(state);
        }
        bindingContext.register(this, null, "ConsentPromptPluginCustomComponentsAccountSwitcher", (Function0) state);
        ComposerExt.endGroup(composer);
    }

    public AccountSwitcherComponent(int unused) {}
}
