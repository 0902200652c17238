package app.consent;

/**
 * Stateless SpacingSpec with a shared instance; both constructors do nothing.
 */
public final class DefaultSpacingSpec implements SpacingSpec {

    public static final DefaultSpacingSpec INSTANCE = new DefaultSpacingSpec(0);

    public DefaultSpacingSpec() {
    }

    public DefaultSpacingSpec(int i) {
    }

}
