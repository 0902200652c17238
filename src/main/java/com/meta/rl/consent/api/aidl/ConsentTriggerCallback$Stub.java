/*
 * Dispatches incoming transactions to onIntentRequired (code 1) or onComplete (code 2) on a
 * subclass. attachInterface in the constructor lets asInterface return this object in-process, and
 * a foreign binder is wrapped in a proxy.
 */
package com.meta.rl.consent.api.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Service side of ConsentTriggerCallback: unpacks each transaction and calls the matching method.
 */
public abstract class ConsentTriggerCallback$Stub extends Binder implements ConsentTriggerCallback {
  public ConsentTriggerCallback$Stub() {
    attachInterface(this, DESCRIPTOR);
  }

  /**
   * The local object when the binder lives in this process, otherwise a proxy for it.
   */
  public static ConsentTriggerCallback asInterface(IBinder binder) {
    if (binder == null) {
      return null;
    }
    IInterface local = binder.queryLocalInterface(DESCRIPTOR);
    if (local instanceof ConsentTriggerCallback) {
      return (ConsentTriggerCallback) local;
    }
    ConsentTriggerCallback$Stub$Proxy proxy = new ConsentTriggerCallback$Stub$Proxy();
    proxy.remote = binder;
    return proxy;
  }

  @Override
  public IBinder asBinder() {
    return this;
  }

  @Override
  public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    // Answers the interface descriptor query before any other code. This case needs no token
    // check.
    if (code == INTERFACE_TRANSACTION) {
      reply.writeString(DESCRIPTOR);
      return true;
    }
    switch (code) {
      case 1: {
        // Throws if the sender's interface token is not DESCRIPTOR, so a parcel meant for another
        // interface never reaches the handlers.
        data.enforceInterface(DESCRIPTOR);
        // readTypedObject returns null when the sender wrote null params, so onIntentRequired can
        // receive null.
        ConsentTriggerIntentParams params = data.readTypedObject(ConsentTriggerIntentParams.CREATOR);
        onIntentRequired(params);
        return true;
      }
      case 2: {
        data.enforceInterface(DESCRIPTOR);
        ConsentTriggerCompletionResult result = data.readTypedObject(ConsentTriggerCompletionResult.CREATOR);
        onComplete(result);
        return true;
      }
      default:
        return super.onTransact(code, data, reply, flags);
    }
  }
}
