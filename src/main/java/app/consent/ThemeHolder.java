/*
 * Shared consent flag holder. Premium holds when ComposeHelpers.isTrue accepts the count flag's
 * value converted to an int.
 */
package app.consent;

public abstract class ThemeHolder {
    public static ConsentFlagHolder settings = new ConsentFlagHolder();

    public static final boolean isPremium() {
        return ComposeHelpers.isTrue(CommonUtils.toInt(settings.countFlag.getValue()));
    }
}
