/*
 * Declares a readiness check and a value getter, plus static helpers for a database handle,
 * GraphQL input tags and boolean unwrapping.
 */
package app.consent;

import android.database.sqlite.SQLiteDatabase;

public interface ValueHolder<T> {
    /**
     * Resolves the provider, acquires a handle from the holder's connection value and returns that
     * handle's database.
     */
    public static SQLiteDatabase getDatabase(DatabaseProvider databaseProvider) {
        return ((DatabaseHandle) ((DatabaseHolder) DatabaseProvider.resolve(databaseProvider)).connection.getValue().acquire()).database;
    }
    /**
     * Writes the given pair first, then adds the tag value under the fixed key surface;
     * addDeviceIdTag does the same with device_id.
     */
    public static void addSurfaceTag(GraphQlCallInputBuilder graphQlCallInputBuilder, String key, String value) {
        graphQlCallInputBuilder.put(key, value);
        String surface = (String) TagValues.surface.getValue();
        ComposableIntrinsicWidthHeight.checkNotNull(surface, 0);
        graphQlCallInputBuilder.put("surface", surface);
    }
    public static void addDeviceIdTag(GraphQlCallInputBuilder graphQlCallInputBuilder, String key, String value) {
        graphQlCallInputBuilder.put(key, value);
        String deviceId = (String) TagValues.deviceId.getValue();
        ComposableIntrinsicWidthHeight.checkNotNull(deviceId, 0);
        graphQlCallInputBuilder.put("device_id", deviceId);
    }
    /**
     * Unboxing throws NullPointerException when the value is null, and the cast fails for
     * non-Boolean values.
     */
    public static boolean getBooleanValue(ValueHolder valueHolder) {
        return ((Boolean) valueHolder.getValue()).booleanValue();
    }
    boolean isReady();
    T getValue();
}
