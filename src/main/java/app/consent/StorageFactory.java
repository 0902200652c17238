package app.consent;

import android.content.Context;

import java.util.function.Supplier;

/** Creates a NotificationDataStorage of the given name (kind 1) when its lazy holder is first read. */
public final class StorageFactory implements Supplier<Object> {
    public final CoroutineScope scope;
    public final Context context;
    public final String name;
    public final int kind;

    public StorageFactory(CoroutineScope scope, Context context, String name, int kind) {
        this.scope = scope;
        this.context = context;
        this.name = name;
        this.kind = kind;
    }

    @Override
    public Object get() {
        Context app = context.getApplicationContext();
        return new NotificationDataStorage(app != null ? app : context, name, scope);
    }
}
