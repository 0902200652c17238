// Host stand-in: the vendor Parfait trigger service (vendor.meta.parfait.ITrigger/default), which takes one-way trigger transactions carrying a TriggerContext; this one keeps the contexts it was sent.
package vendor.meta.parfait;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ParfaitTriggerService extends Binder {
    public final List<TriggerContext> triggers = new CopyOnWriteArrayList<>();

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(ITrigger.DESCRIPTOR);
        if (data.readInt() != 0) {
            triggers.add(TriggerContext.CREATOR.createFromParcel(data));
        }
        return true;
    }
}
