/*
 * Singleton factory that, on each invoke, builds a new AccountSwitcherState with the switcher
 * shown and returns it after a value check.
 */
package app.consent;

public final class AccountSwitcherStateProvider extends BaseFunction implements Function0 {
    public static final AccountSwitcherStateProvider INSTANCE = new AccountSwitcherStateProvider();

    public AccountSwitcherStateProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Checks.checkValue(new AccountSwitcherState(true));
    }
}
