/*
 * Turns incoming binder transactions into reportResult calls on a subclass. The constructor
 * attaches the object under DESCRIPTOR, asInterface uses that to return the local object or wrap a
 * foreign binder in a proxy, and onTransact decodes code 1.
 */
package com.meta.rl.consent.api.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Service side of ConsentRevokeRequestCallback: unpacks each transaction and calls the matching method.
 */
public abstract class ConsentRevokeRequestCallback$Stub extends Binder implements ConsentRevokeRequestCallback {
  public ConsentRevokeRequestCallback$Stub() {
    // Registering here is what lets queryLocalInterface in asInterface find this object when
    // caller and callee share a process.
    attachInterface(this, DESCRIPTOR);
  }

  /**
   * The local object when the binder lives in this process, otherwise a proxy for it.
   */
  public static ConsentRevokeRequestCallback asInterface(IBinder binder) {
    if (binder == null) {
      return null;
    }
    IInterface local = binder.queryLocalInterface(DESCRIPTOR);
    if (local instanceof ConsentRevokeRequestCallback) {
      return (ConsentRevokeRequestCallback) local;
    }
    ConsentRevokeRequestCallback$Stub$Proxy proxy = new ConsentRevokeRequestCallback$Stub$Proxy();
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
        // Rejects the parcel if its interface token differs from DESCRIPTOR. No reply is written
        // because the proxy sends code 1 one-way, with no reply parcel.
        data.enforceInterface(DESCRIPTOR);
        ConsentRevokeRequestResult result = data.readTypedObject(ConsentRevokeRequestResult.CREATOR);
        reportResult(result);
        return true;
      }
      default:
        // Binder returns false for unknown codes, and the proxy then reports the method as
        // unimplemented.
        return super.onTransact(code, data, reply, flags);
    }
  }
}
