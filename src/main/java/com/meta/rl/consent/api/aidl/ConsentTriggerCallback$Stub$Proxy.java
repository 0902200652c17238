package com.meta.rl.consent.api.aidl;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client side of ConsentTriggerCallback: each call is written into a parcel and sent to remote.
 */
public final class ConsentTriggerCallback$Stub$Proxy implements ConsentTriggerCallback {
  public IBinder remote;

  @Override
  public final IBinder asBinder() {
    return this.remote;
  }

  @Override
  public final void onIntentRequired(ConsentTriggerIntentParams params) throws RemoteException {
    Parcel data = Parcel.obtain(this.asBinder());
    try {
      data.writeInterfaceToken(DESCRIPTOR);
      data.writeTypedObject(params, 0);
      // One-way: the call returns as soon as it is queued; a false return means the remote
      // does not handle the code.
      if (!this.remote.transact(1, data, null, IBinder.FLAG_ONEWAY)) {
        throw new RemoteException("Method onIntentRequired is unimplemented.");
      }
    } finally {
      data.recycle();
    }
  }

  @Override
  public final void onComplete(ConsentTriggerCompletionResult result) throws RemoteException {
    Parcel data = Parcel.obtain(this.asBinder());
    try {
      data.writeInterfaceToken(DESCRIPTOR);
      data.writeTypedObject(result, 0);
      // One-way: the call returns as soon as it is queued; a false return means the remote
      // does not handle the code.
      if (!this.remote.transact(2, data, null, IBinder.FLAG_ONEWAY)) {
        throw new RemoteException("Method onComplete is unimplemented.");
      }
    } finally {
      data.recycle();
    }
  }
}
