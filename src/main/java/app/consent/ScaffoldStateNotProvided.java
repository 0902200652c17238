/*
 * Singleton Function0 that always throws the exception from ScalarHelpers.newIllegalState. Its
 * message says the scaffold state was read outside an RlScaffold's content.
 */
package app.consent;

public final class ScaffoldStateNotProvided extends ComposeLambdaBase implements Function0 {
    public static final ScaffoldStateNotProvided INSTANCE = new ScaffoldStateNotProvided();

    public ScaffoldStateNotProvided() {
        super(0);
    }

    @Override
    public final Object invoke() {
        throw ScalarHelpers.newIllegalState("Cannot access scaffold state outside the content of a RlScaffold");
    }
}
