/*
 * Shared zero-argument supplier that returns a fresh UUID from UUID.randomUUID on each call.
 */
package app.consent;

import java.util.UUID;

public final class RandomUuidLambda extends BaseFunction implements Action {
    public static final RandomUuidLambda INSTANCE = new RandomUuidLambda();

    public RandomUuidLambda() {
        super(0);
    }

    @Override
    public Object get() {
        return UUID.randomUUID();
    }
}
