/*
 * Immutable value holding whether the account switcher is shown, with equality, hashing and a
 * readable form that depend on that flag alone. Two instances with the same flag are therefore
 * interchangeable, and the no-argument constructor starts with the switcher hidden.
 */
package app.consent;

public final class AccountSwitcherState extends LayoutModifierElement implements StateValue, NamedValue {
    public final boolean showAccountSwitcher;

    public AccountSwitcherState() {
        this(false);
    }

    public AccountSwitcherState(boolean showAccountSwitcher) {
        super(0);
        this.showAccountSwitcher = showAccountSwitcher;
    }

    @Override
    public final String getValueText() {
        // Value text is the flag written as "true" or "false".
        return String.valueOf(showAccountSwitcher);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof AccountSwitcherState) {
                AccountSwitcherState state = (AccountSwitcherState) other;
                if (showAccountSwitcher == state.showAccountSwitcher) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes 1 for shown and 0 for hidden, consistent with equals, which compares only the
        // flag.
        return ComposeChecks.hashInt(showAccountSwitcher ? 1 : 0);
    }

    @Override
    public final String toString() {
        return ComposeChecks.finishToString(ScalarHelpers.newStringBuilder().append("AccountSwitcherState(showAccountSwitcher="), showAccountSwitcher);
    }
}
