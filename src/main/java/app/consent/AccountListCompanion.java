package app.consent;

/** The companion object of the custom component's model class (it has no members of its own). */
public final class AccountListCompanion {
    public AccountListCompanion(int kind) {
    }
}
