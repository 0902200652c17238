/*
 * Holds a non-null Store; a null store makes the constructor throw a NullPointerException.
 */
package app.consent;

import java.util.Objects;

public final class StoreHolder {
    public final Store store;

    public StoreHolder(Store store) {
        Objects.requireNonNull(store, "store");
        this.store = store;
    }
}
