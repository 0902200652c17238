package vendor.meta.parfait;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Client side of the Parfait config query service (vendor.meta.parfait.IConfigQuery): the remote
 * binder that config queries go to.
 */
public class IConfigQuery$Stub$Proxy implements IInterface {
    public static final String DESCRIPTOR = "vendor.meta.parfait.IConfigQuery";

    public IBinder remote;

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
