/*
 * Receives the session-started callback on the service side of a binder. onTransact answers the
 * descriptor query and checks the token. It then turns the incoming binder into an
 * IHzPlatformRemoteSession and hands it to the subclass's onSessionStarted.
 */
package horizon.platform.service.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Service side of IHzPlatformSessionCallback: unpacks each transaction and calls the matching method.
 */
public abstract class IHzPlatformSessionCallback$Stub extends Binder implements IHzPlatformSessionCallback {
  public IHzPlatformSessionCallback$Stub() {
    // Registering under DESCRIPTOR makes queryLocalInterface return this object within its own
    // process, so asInterface skips the proxy.
    attachInterface(this, DESCRIPTOR);
  }

  /**
   * The local object when the binder lives in this process, otherwise a proxy for it.
   */
  public static IHzPlatformSessionCallback asInterface(IBinder binder) {
    if (binder == null) {
      return null;
    }
    IInterface local = binder.queryLocalInterface(DESCRIPTOR);
    if (local instanceof IHzPlatformSessionCallback) {
      return (IHzPlatformSessionCallback) local;
    }
    IHzPlatformSessionCallback$Stub$Proxy proxy = new IHzPlatformSessionCallback$Stub$Proxy();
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
        // A null binder stays null; a binder from another process is wrapped in a session proxy.
        IHzPlatformRemoteSession session = IHzPlatformRemoteSession$Stub.asInterface(data.readStrongBinder());
        onSessionStarted(session);
        // No reply is written, since the proxy sends this code one-way.
        return true;
      }
      default:
        // Other codes fall to Binder; a false return there makes the proxy throw its unimplemented
        // RemoteException.
        return super.onTransact(code, data, reply, flags);
    }
  }
}
