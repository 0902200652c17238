/*
 * Receiving half of the flow-query callback: a subclass supplies onResult, and this base answers
 * the interface query with DESCRIPTOR and dispatches transaction 1 to it. The Proxy sends that
 * call one-way, so no reply is written for it.
 */
package com.meta.rl.consent.api.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Service side of ConsentFlowQueryCallback: unpacks each transaction and calls the matching method.
 */
public abstract class ConsentFlowQueryCallback$Stub extends Binder implements ConsentFlowQueryCallback {
  public ConsentFlowQueryCallback$Stub() {
    attachInterface(this, DESCRIPTOR);
  }

  /**
   * The local object when the binder lives in this process, otherwise a proxy for it.
   */
  public static ConsentFlowQueryCallback asInterface(IBinder binder) {
    if (binder == null) {
      return null;
    }
    IInterface local = binder.queryLocalInterface(DESCRIPTOR);
    if (local instanceof ConsentFlowQueryCallback) {
      return (ConsentFlowQueryCallback) local;
    }
    ConsentFlowQueryCallback$Stub$Proxy proxy = new ConsentFlowQueryCallback$Stub$Proxy();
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
        // readTypedObject reads the presence marker that writeTypedObject wrote and yields null
        // when the sender passed null.
        ConsentFlowQueryResult result = data.readTypedObject(ConsentFlowQueryResult.CREATOR);
        onResult(result);
        return true;
      }
      default:
        // Other codes, including unknown ones, go to Binder's default handling.
        return super.onTransact(code, data, reply, flags);
    }
  }
}
