package com.meta.rl.consent.api.aidl;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client side of ConsentDataChangeListener: each call is written into a parcel and sent to remote.
 */
public final class ConsentDataChangeListener$Stub$Proxy implements ConsentDataChangeListener {
  public IBinder remote;

  @Override
  public final IBinder asBinder() {
    return this.remote;
  }

  @Override
  public final void onDataChanged(ConsentDataUpdate update) throws RemoteException {
    Parcel data = Parcel.obtain(this.asBinder());
    try {
      data.writeInterfaceToken(DESCRIPTOR);
      data.writeTypedObject(update, 0);
      // One-way: the call returns as soon as it is queued; a false return means the remote
      // does not handle the code.
      if (!this.remote.transact(1, data, null, IBinder.FLAG_ONEWAY)) {
        throw new RemoteException("Method onDataChanged is unimplemented.");
      }
    } finally {
      data.recycle();
    }
  }
}
