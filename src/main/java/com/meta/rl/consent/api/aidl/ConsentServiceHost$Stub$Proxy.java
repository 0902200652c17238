/*
 * Turns each ConsentServiceHost call, plus three calls that interface does not declare, into a
 * blocking binder transaction numbered 1 to 8. Every method follows one pattern: obtain data and
 * reply parcels, write the interface token and the arguments, transact, then let readException
 * rethrow any exception the service wrote. The uid that the seven later methods send right after
 * the token is the client id returned by initConsent.
 */
package com.meta.rl.consent.api.aidl;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import java.util.List;

/**
 * Client side of ConsentServiceHost: each call is written into a parcel and sent to remote.
 */
public final class ConsentServiceHost$Stub$Proxy implements ConsentServiceHost {
  public IBinder remote;

  @Override
  public final IBinder asBinder() {
    return this.remote;
  }

  @Override
  public final String initConsent(ConsentServiceInitParams initParams) throws RemoteException {
    Parcel data = Parcel.obtain(this.asBinder());
    // Unlike the data parcel, the reply is not tied to the binder. Both are recycled in finally,
    // so the pooled parcels go back even when transact or readException throws.
    Parcel reply = Parcel.obtain();
    try {
      data.writeInterfaceToken(DESCRIPTOR);
      data.writeTypedObject(initParams, 0);
      if (!this.remote.transact(1, data, reply, 0)) {
        throw new RemoteException("Method initConsent is unimplemented.");
      }
      // readException throws any exception the service wrote into the reply, so it must come
      // before readString, which reads the returned client id.
      reply.readException();
      return reply.readString();
    } finally {
      reply.recycle();
      data.recycle();
    }
  }

  @Override
  public final void queryConsentFlow(ConsentFlowQueryCallback callback, ConsentFlowQueryParams params, String uid) throws RemoteException {
    Parcel data = Parcel.obtain(this.asBinder());
    Parcel reply = Parcel.obtain();
    try {
      data.writeInterfaceToken(DESCRIPTOR);
      // Arguments go on the wire as uid, params, callback, the reverse of the parameter order. The
      // receiving side must read them in this wire order.
      data.writeString(uid);
      data.writeTypedObject(params, 0);
      // writeStrongInterface sends the callback's binder, or null, so the service can answer by
      // calling back into this process. The reply here only carries a possible exception.
      data.writeStrongInterface(callback);
      if (!this.remote.transact(2, data, reply, 0)) {
        throw new RemoteException("Method queryConsentFlow is unimplemented.");
      }
      reply.readException();
    } finally {
      reply.recycle();
      data.recycle();
    }
  }

  @Override
  public final void registerDataChangeListener(ConsentDataChangeListener listener, String uid, List<String> rids) throws RemoteException {
    Parcel data = Parcel.obtain(this.asBinder());
    Parcel reply = Parcel.obtain();
    try {
      data.writeInterfaceToken(DESCRIPTOR);
      data.writeString(uid);
      // The rid list is written whole by writeStringList; a null list is sent as a null marker.
      data.writeStringList(rids);
      data.writeStrongInterface(listener);
      if (!this.remote.transact(3, data, reply, 0)) {
        throw new RemoteException("Method registerDataChangeListener is unimplemented.");
      }
      reply.readException();
    } finally {
      reply.recycle();
      data.recycle();
    }
  }

  @Override
  public final void unregisterDataChangeListener(String uid) throws RemoteException {
    Parcel data = Parcel.obtain(this.asBinder());
    Parcel reply = Parcel.obtain();
    try {
      data.writeInterfaceToken(DESCRIPTOR);
      data.writeString(uid);
      if (!this.remote.transact(4, data, reply, 0)) {
        throw new RemoteException("Method unregisterDataChangeListener is unimplemented.");
      }
      reply.readException();
    } finally {
      reply.recycle();
      data.recycle();
    }
  }

  @Override
  public final void triggerConsent(ConsentTriggerCallback callback, ConsentTriggerPoint point, String uid) throws RemoteException {
    Parcel data = Parcel.obtain(this.asBinder());
    Parcel reply = Parcel.obtain();
    try {
      data.writeInterfaceToken(DESCRIPTOR);
      data.writeString(uid);
      data.writeTypedObject(point, 0);
      data.writeStrongInterface(callback);
      if (!this.remote.transact(5, data, reply, 0)) {
        throw new RemoteException("Method triggerConsent is unimplemented.");
      }
      reply.readException();
    } finally {
      reply.recycle();
      data.recycle();
    }
  }

  /**
   * Code 6 is not declared in ConsentServiceHost, so only a caller holding this proxy type can use
   * it. It sends the same wire layout as triggerConsent, and its parameters already follow wire
   * order.
   */
  public final void triggerConsentBlocking(String uid, ConsentTriggerPoint point, ConsentTriggerCallback callback) throws RemoteException {
    Parcel data = Parcel.obtain(this.asBinder());
    Parcel reply = Parcel.obtain();
    try {
      data.writeInterfaceToken(DESCRIPTOR);
      data.writeString(uid);
      data.writeTypedObject(point, 0);
      data.writeStrongInterface(callback);
      if (!this.remote.transact(6, data, reply, 0)) {
        throw new RemoteException("Method triggerConsentBlocking is unimplemented.");
      }
      reply.readException();
    } finally {
      reply.recycle();
      data.recycle();
    }
  }

  /**
   * Code 7 is also outside the interface. Its results arrive through the callback's onSuccess or
   * onFailure, which are sent one-way.
   */
  public final void queryConsentStatus(String uid, ConsentStatusQueryParams params, ConsentStatusQueryCallback callback) throws RemoteException {
    Parcel data = Parcel.obtain(this.asBinder());
    Parcel reply = Parcel.obtain();
    try {
      data.writeInterfaceToken(DESCRIPTOR);
      data.writeString(uid);
      data.writeTypedObject(params, 0);
      data.writeStrongInterface(callback);
      if (!this.remote.transact(7, data, reply, 0)) {
        throw new RemoteException("Method queryConsentStatus is unimplemented.");
      }
      reply.readException();
    } finally {
      reply.recycle();
      data.recycle();
    }
  }

  /**
   * Code 8 is also outside the interface; the outcome comes back through the callback's
   * reportResult.
   */
  public final void requestRevoke(String uid, ConsentRevokeRequestParams params, ConsentRevokeRequestCallback callback) throws RemoteException {
    Parcel data = Parcel.obtain(this.asBinder());
    Parcel reply = Parcel.obtain();
    try {
      data.writeInterfaceToken(DESCRIPTOR);
      data.writeString(uid);
      data.writeTypedObject(params, 0);
      data.writeStrongInterface(callback);
      if (!this.remote.transact(8, data, reply, 0)) {
        throw new RemoteException("Method requestRevoke is unimplemented.");
      }
      reply.readException();
    } finally {
      reply.recycle();
      data.recycle();
    }
  }
}
