package app.consent;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client side of the shell's resize service (com.lorletix.vrshell.privateipc.IResizeIPCService):
 * transaction 1 asks for a new window size on a display.
 */
public final class IResizeIPCService$Stub$Proxy implements IInterface {
    public static final String DESCRIPTOR = "com.lorletix.vrshell.privateipc.IResizeIPCService";
    public static final int TRANSACTION_RESIZE = IBinder.FIRST_CALL_TRANSACTION;

    public IBinder A00;

    @Override
    public final IBinder asBinder() {
        return A00;
    }

    /** Asks for the window on the display to take the size in pixels. */
    public final void resize(int displayId, int width, int height) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeInt(displayId);
            data.writeInt(width);
            data.writeInt(height);
            A00.transact(TRANSACTION_RESIZE, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
