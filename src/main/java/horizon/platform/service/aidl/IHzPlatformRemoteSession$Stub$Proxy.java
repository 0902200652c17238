/*
 * Sends the stop-session call across a binder. stopSession writes the interface token, transacts
 * code 1 on the held remote binder, rethrows any exception the service wrote, and reads back a
 * Status.
 */
package horizon.platform.service.aidl;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

/**
 * Client side of IHzPlatformRemoteSession: each call is written into a parcel and sent to remote.
 */
public final class IHzPlatformRemoteSession$Stub$Proxy implements IHzPlatformRemoteSession {
  /**
   * Set by asInterface right after construction, and every call goes through it, so it must be
   * non-null before stopSession runs.
   */
  public IBinder remote;

  @Override
  public final IBinder asBinder() {
    return this.remote;
  }

  public final Status stopSession() throws RemoteException {
    Parcel data = Parcel.obtain(this.asBinder());
    Parcel reply = Parcel.obtain();
    try {
      data.writeInterfaceToken(DESCRIPTOR);
      // A false return means the remote binder has no handler for code 1.
      if (!this.remote.transact(1, data, reply, 0)) {
        throw new RemoteException("Method stopSession is unimplemented.");
      }
      // Rethrows an exception the service side wrote into the reply before the Status is read.
      reply.readException();
      return reply.readTypedObject(Status.CREATOR);
    } finally {
      reply.recycle();
      data.recycle();
    }
  }
}
