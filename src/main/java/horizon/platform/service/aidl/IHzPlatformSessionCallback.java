package horizon.platform.service.aidl;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Told when a session the client asked for has started.
 */
public interface IHzPlatformSessionCallback extends IInterface {
  String DESCRIPTOR = "horizon.platform.service.aidl.IHzPlatformSessionCallback";

  void onSessionStarted(IHzPlatformRemoteSession session) throws RemoteException;
}
