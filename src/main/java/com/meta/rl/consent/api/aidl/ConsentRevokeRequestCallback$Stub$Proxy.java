package com.meta.rl.consent.api.aidl;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client side of ConsentRevokeRequestCallback: each call is written into a parcel and sent to remote.
 */
public final class ConsentRevokeRequestCallback$Stub$Proxy implements ConsentRevokeRequestCallback {
  public IBinder remote;

  @Override
  public final IBinder asBinder() {
    return this.remote;
  }

  @Override
  public final void reportResult(ConsentRevokeRequestResult result) throws RemoteException {
    Parcel data = Parcel.obtain(this.asBinder());
    try {
      data.writeInterfaceToken(DESCRIPTOR);
      data.writeTypedObject(result, 0);
      // One-way: the call returns as soon as it is queued; a false return means the remote
      // does not handle the code.
      if (!this.remote.transact(1, data, null, IBinder.FLAG_ONEWAY)) {
        throw new RemoteException("Method reportResult is unimplemented.");
      }
    } finally {
      data.recycle();
    }
  }
}
