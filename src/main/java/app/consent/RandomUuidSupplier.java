/*
 * Shared zero-argument supplier that returns a new UUID from UUID.randomUUID on each call.
 */
package app.consent;

import java.util.UUID;

public final class RandomUuidSupplier extends BaseFunction implements Action {
    public static final RandomUuidSupplier INSTANCE = new RandomUuidSupplier();

    public RandomUuidSupplier() {
        super(0);
    }

    @Override
    public Object get() {
        return UUID.randomUUID();
    }
}
