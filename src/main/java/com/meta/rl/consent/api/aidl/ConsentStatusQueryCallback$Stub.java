/*
 * Dispatches incoming transactions to onSuccess (code 1) or onFailure (code 2) on a subclass.
 * attachInterface in the constructor lets asInterface return this object in-process, and any other
 * binder is wrapped in a proxy.
 */
package com.meta.rl.consent.api.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Service side of ConsentStatusQueryCallback: unpacks each transaction and calls the matching method.
 */
public abstract class ConsentStatusQueryCallback$Stub extends Binder implements ConsentStatusQueryCallback {
  public ConsentStatusQueryCallback$Stub() {
    attachInterface(this, DESCRIPTOR);
  }

  /**
   * The local object when the binder lives in this process, otherwise a proxy for it.
   */
  public static ConsentStatusQueryCallback asInterface(IBinder binder) {
    if (binder == null) {
      return null;
    }
    IInterface local = binder.queryLocalInterface(DESCRIPTOR);
    if (local instanceof ConsentStatusQueryCallback) {
      return (ConsentStatusQueryCallback) local;
    }
    ConsentStatusQueryCallback$Stub$Proxy proxy = new ConsentStatusQueryCallback$Stub$Proxy();
    proxy.remote = binder;
    return proxy;
  }

  @Override
  public IBinder asBinder() {
    return this;
  }

  @Override
  public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    if (code == INTERFACE_TRANSACTION) {
      reply.writeString(DESCRIPTOR);
      return true;
    }
    switch (code) {
      case 1: {
        data.enforceInterface(DESCRIPTOR);
        // createTypedArray reads a length first and returns null when the sender wrote a null
        // array, so onSuccess may get null as well as an empty array.
        ConsentDecision[] decisions = data.createTypedArray(ConsentDecision.CREATOR);
        onSuccess(decisions);
        return true;
      }
      case 2: {
        data.enforceInterface(DESCRIPTOR);
        String message = data.readString();
        onFailure(message);
        // Both cases return true without writing a reply, matching the proxy's one-way calls.
        return true;
      }
      default:
        // Binder handles the standard codes and returns false for the rest.
        return super.onTransact(code, data, reply, flags);
    }
  }
}
