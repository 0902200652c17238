package app.consent;

/** The holder of the default text transformation (the text as it is, DEFAULT_PROVIDER, also DEFAULT). */
public final class DefaultStyleHolder {
    public static final DefaultStyleHolder INSTANCE = new DefaultStyleHolder();
    public static final DefaultSelectionStyle DEFAULT_PROVIDER = DefaultSelectionStyle.INSTANCE;
    public static final DefaultSelectionStyle DEFAULT = DEFAULT_PROVIDER;

    private DefaultStyleHolder() {
    }
}
