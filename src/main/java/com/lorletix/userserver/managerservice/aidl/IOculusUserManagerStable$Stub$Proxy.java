/*
 * Client-side binder proxy for the user-manager interface. It marshals getSelf into a transaction
 * on the remote binder and reads a user parcelable back from the reply.
 */
package com.lorletix.userserver.managerservice.aidl;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class IOculusUserManagerStable$Stub$Proxy implements IOculusUserManagerStable {
  public IBinder remote;

  @Override
  public final IBinder asBinder() {
    return this.remote;
  }

  @Override
  public final OculusUserParcelable getSelf() {
    try {
      final Parcel data = Parcel.obtain(this.asBinder());
      final Parcel obtain = Parcel.obtain();
      try {
        data.writeInterfaceToken(IOculusUserManagerStable.DESCRIPTOR);
        // A false return means the remote side did not handle this transaction code, which is
        // reported as a RemoteException.
        if (this.remote.transact(12, data, obtain, 0)) {
          // Rethrows any exception the remote side wrote into the reply before the result is read.
          obtain.readException();
          return obtain.readTypedObject(OculusUserParcelable.CREATOR);
        }
        throw new RemoteException("Method getSelf is unimplemented.");
      } finally {
        obtain.recycle();
        data.recycle();
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // Rethrows any throwable, checked ones included, without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
