package app.consent;

/** The signed-in user as the OS user server reports it, and whether the user switcher may show. */
public final class UserProfile {
    public final String name;
    public final String handle;
    public final boolean canShowUserSwitcher;

    public UserProfile(String name, String handle, boolean canShowUserSwitcher) {
        this.name = name;
        this.handle = handle;
        this.canShowUserSwitcher = canShowUserSwitcher;
    }

    @Override
    public String toString() {
        return "UserProfile(name=" + name + ", handle=" + handle + ", canShowUserSwitcher=" + canShowUserSwitcher + ")";
    }
}
