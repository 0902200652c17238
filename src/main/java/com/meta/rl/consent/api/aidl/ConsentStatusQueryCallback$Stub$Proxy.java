package com.meta.rl.consent.api.aidl;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client side of ConsentStatusQueryCallback: each call is written into a parcel and sent to remote.
 */
public final class ConsentStatusQueryCallback$Stub$Proxy implements ConsentStatusQueryCallback {
  public IBinder remote;

  @Override
  public final IBinder asBinder() {
    return this.remote;
  }

  @Override
  public final void onSuccess(ConsentDecision[] decisions) throws RemoteException {
    Parcel data = Parcel.obtain(this.asBinder());
    try {
      data.writeInterfaceToken(DESCRIPTOR);
      data.writeTypedArray(decisions, 0);
      // One-way: the call returns as soon as it is queued; a false return means the remote
      // does not handle the code.
      if (!this.remote.transact(1, data, null, IBinder.FLAG_ONEWAY)) {
        throw new RemoteException("Method onSuccess is unimplemented.");
      }
    } finally {
      data.recycle();
    }
  }

  @Override
  public final void onFailure(String message) throws RemoteException {
    Parcel data = Parcel.obtain(this.asBinder());
    try {
      data.writeInterfaceToken(DESCRIPTOR);
      data.writeString(message);
      // One-way: the call returns as soon as it is queued; a false return means the remote
      // does not handle the code.
      if (!this.remote.transact(2, data, null, IBinder.FLAG_ONEWAY)) {
        throw new RemoteException("Method onFailure is unimplemented.");
      }
    } finally {
      data.recycle();
    }
  }
}
