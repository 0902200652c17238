/*
 * Provides one process-wide NotificationDataStorage per storage name, created lazily on first
 * request and cached in a concurrent map shared by all callers.
 */
package app.consent;

import android.content.Context;

import java.util.concurrent.ConcurrentHashMap;

public abstract class NotificationStorage {
    private static final String NOTIFICATIONS_STORAGE_NAME = "notification_data_storage";
    public static final ConcurrentHashMap<String, ValueHolder<NotificationDataStorage>> storageCache = new ConcurrentHashMap<>();
    public static final ValueHolder storageLazy = LazyFactory2.create(LazyMode.SYNCHRONIZED, StorageInitializer.INSTANCE);

    public static final NotificationDataStorage getStorage(Context context, CoroutineScope animation) {
        Checks.checkNotNull(animation, 2);
        String str = NOTIFICATIONS_STORAGE_NAME;
        ConcurrentHashMap<String, ValueHolder<NotificationDataStorage>> concurrentHashMap = storageCache;
        Object valueHolder = concurrentHashMap.get(str);
        // On a miss a new lazy holder is offered with putIfAbsent; if another thread stored one
        // first, that holder is used instead, so concurrent callers end up sharing a single
        // holder.
        if (valueHolder == null) {
            ValueHolder createdHolder = LazyFactory2.create(LazyMode.SYNCHRONIZED, new StorageFactory(animation, context, str, 1));
            valueHolder = concurrentHashMap.putIfAbsent(str, createdHolder);
            if (valueHolder == null) {
                valueHolder = createdHolder;
            }
        }
        // The first getValue call on the holder runs the synchronized lazy creation through
        // StorageFactory.
        return (NotificationDataStorage) ((ValueHolder) valueHolder).getValue();
    }
}
