// Host stand-in: the vendor Parfait config query service (vendor.meta.parfait.IConfigQuery/default), which answers a process's QPL sampling config as a JSON array; this one holds the configs by process name and records the names it was asked for.
package vendor.meta.parfait;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ParfaitConfigService extends Binder {
    public final Map<String, String> configs = new ConcurrentHashMap<>();
    public final List<String> queries = new CopyOnWriteArrayList<>();

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(IConfigQuery.DESCRIPTOR);
        String key = data.readString();
        queries.add(String.valueOf(key));
        reply.writeNoException();
        reply.writeString(key == null ? null : configs.get(key));
        return true;
    }
}
