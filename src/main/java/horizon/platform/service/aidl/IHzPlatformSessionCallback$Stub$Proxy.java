package horizon.platform.service.aidl;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client side of IHzPlatformSessionCallback: each call is written into a parcel and sent to remote.
 */
public final class IHzPlatformSessionCallback$Stub$Proxy implements IHzPlatformSessionCallback {
  public IBinder remote;

  @Override
  public final IBinder asBinder() {
    return this.remote;
  }

  @Override
  public final void onSessionStarted(IHzPlatformRemoteSession session) throws RemoteException {
    Parcel data = Parcel.obtain(this.asBinder());
    try {
      data.writeInterfaceToken(DESCRIPTOR);
      data.writeStrongInterface(session);
      // One-way: the call returns as soon as it is queued; a false return means the remote
      // does not handle the code.
      if (!this.remote.transact(1, data, null, IBinder.FLAG_ONEWAY)) {
        throw new RemoteException("Method onSessionStarted is unimplemented.");
      }
    } finally {
      data.recycle();
    }
  }
}
