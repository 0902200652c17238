package vendor.meta.parfait;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Client side of the Parfait trigger service (vendor.meta.parfait.ITrigger): the remote binder
 * that trigger transactions go to.
 */
public class ITrigger$Stub$Proxy implements IInterface {
    public static final String DESCRIPTOR = "vendor.meta.parfait.ITrigger";

    public IBinder remote;

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
