/*
 * Fallback supplier made per local name: invoking it throws an exception whose message names the
 * missing CompositionLocal and suggests wrapping the content in an RlTheme.
 */
package app.consent;

public final class MissingLocalProvider extends BaseFunction implements Function0 {
    public final String $name;

    public MissingLocalProvider(String str) {
        super(0);
        this.$name = str;
    }

    @Override
    public final Object invoke() {
        final String str = this.$name;
        throw Strings.newFormattedException("CompositionLocal ", str, " not provided. Is your content wrapped in a RlTheme? Check RlTheme KDoc.");
    }
}
