package app.consent;

/** The haptic-feedback local of the theme (null when the theme provides none). */
public abstract class HapticsLocal {
    public static final ProviderBase<Object> localHaptics = ProviderFactory.providerOf(ComposeScope.INSTANCE, NullDefault.INSTANCE);

    /** Default: no haptics. */
    static final class NullDefault implements Function0 {
        static final NullDefault INSTANCE = new NullDefault();

        @Override
        public Object invoke() {
            return null;
        }
    }
}
