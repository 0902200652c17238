/*
 * Singleton function that turns a non-null path into a StringWrapper of a fixed site origin with
 * the path appended as is. No separator is added, so the path must carry its own leading slash.
 */
package app.consent;

public final class FacebookUrlMapper extends BaseFunction implements Function1 {
    public static final FacebookUrlMapper INSTANCE = new FacebookUrlMapper();

    public FacebookUrlMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        String url = (String) value;
        Checks.checkNotNullArg(url, 0);
        String result = ComposeChecks.concatTo("https://www.facebook.com", url, ScalarHelpers.newStringBuilder());
        Checks.checkNotNullArg(result, 0);
        return new StringWrapper(result);
    }
}
