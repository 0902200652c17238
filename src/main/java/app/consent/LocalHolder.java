/*
 * Holds a static composition local whose default value is null.
 */
package app.consent;

public abstract class LocalHolder {

    public static final LocalKey defaultLocal = ProviderFactory.staticLocal(NullDefaultFactory.INSTANCE);

}
