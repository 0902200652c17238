/*
 * Marshals the three provider calls onto the remote binder. Each call writes the interface token
 * and then its arguments, and transacts a fixed code: makeRequest uses 1, startSession 2 and
 * stopSessions 3. It then rethrows any service-side exception and reads the typed result. For each
 * code, the argument order written here must match what the service side reads.
 */
package horizon.platform.service.aidl;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

/**
 * Client side of IHzPlatformServiceProvider: each call is written into a parcel and sent to remote.
 */
public final class IHzPlatformServiceProvider$Stub$Proxy implements IHzPlatformServiceProvider {
  public IBinder remote;

  @Override
  public final IBinder asBinder() {
    return this.remote;
  }

  public final Response makeRequest(String sessionJson, Request request) throws RemoteException {
    Parcel data = Parcel.obtain(this.asBinder());
    Parcel reply = Parcel.obtain();
    try {
      data.writeInterfaceToken(DESCRIPTOR);
      data.writeString(sessionJson);
      // Flag 0 asks for no write-return behaviour; a null request goes out as a null marker, so
      // the service reads null.
      data.writeTypedObject(request, 0);
      if (!this.remote.transact(1, data, reply, 0)) {
        throw new RemoteException("Method makeRequest is unimplemented.");
      }
      reply.readException();
      return reply.readTypedObject(Response.CREATOR);
    } finally {
      reply.recycle();
      data.recycle();
    }
  }

  public final Response startSession(String sessionJson, Request request, IBinder callback) throws RemoteException {
    Parcel data = Parcel.obtain(this.asBinder());
    Parcel reply = Parcel.obtain();
    try {
      data.writeInterfaceToken(DESCRIPTOR);
      data.writeString(sessionJson);
      data.writeTypedObject(request, 0);
      // The callback travels as a live binder, so the service can later call back into this
      // process through it.
      data.writeStrongBinder(callback);
      if (!this.remote.transact(2, data, reply, 0)) {
        throw new RemoteException("Method startSession is unimplemented.");
      }
      reply.readException();
      return reply.readTypedObject(Response.CREATOR);
    } finally {
      reply.recycle();
      data.recycle();
    }
  }

  public final Status stopSessions(String sessionJson) throws RemoteException {
    // Each call takes fresh parcels and recycles both in finally, even when transact or a read
    // throws.
    Parcel data = Parcel.obtain(this.asBinder());
    Parcel reply = Parcel.obtain();
    try {
      data.writeInterfaceToken(DESCRIPTOR);
      data.writeString(sessionJson);
      if (!this.remote.transact(3, data, reply, 0)) {
        throw new RemoteException("Method stopSessions is unimplemented.");
      }
      // After the exception check, the Status can still be null if the service wrote a null
      // marker.
      reply.readException();
      return reply.readTypedObject(Status.CREATOR);
    } finally {
      reply.recycle();
      data.recycle();
    }
  }
}
