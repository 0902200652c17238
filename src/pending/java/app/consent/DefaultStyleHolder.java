package app.consent;

// Default style holder
public final class DefaultStyleHolder {

    public static final DefaultStyleHolder INSTANCE = new DefaultStyleHolder(0);

    /**
     * Built when this class initializes, which first reading TextSelectionStyleProvider.DEFAULT
     * also triggers.
     */
    public static final app.consent.TextSelectionStyleProvider DEFAULT_PROVIDER =
            new app.consent.TextSelectionStyleDefault();

    public DefaultStyleHolder() {
    }

    public DefaultStyleHolder(int i) {
    }

}
