/*
 * On each invoke, the shared DEFAULT instance returns a fresh AdditionalContentState built with
 * false and passed through Checks.validate.
 */
package app.consent;

public final class ContextChainDefaults extends Lambda implements Function0 {
    public static final ContextChainDefaults DEFAULT = new ContextChainDefaults();

    public ContextChainDefaults() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Checks.validate(new AdditionalContentState(false));
    }
}
