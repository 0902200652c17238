package app.consent;

/** The companion object of the custom component's model class (it has no members of its own). */
public final class AppLinkingLogosCompanion {
    public AppLinkingLogosCompanion(int kind) {
    }
}
