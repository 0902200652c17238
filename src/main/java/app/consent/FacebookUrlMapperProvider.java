/*
 * Singleton factory whose invoke returns the shared FacebookUrlMapper instance rather than
 * building a new one.
 */
package app.consent;

public final class FacebookUrlMapperProvider extends BaseFunction implements Function0 {
    public static final FacebookUrlMapperProvider INSTANCE = new FacebookUrlMapperProvider();

    public FacebookUrlMapperProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return app.consent.FacebookUrlMapper.INSTANCE;
    }
}
