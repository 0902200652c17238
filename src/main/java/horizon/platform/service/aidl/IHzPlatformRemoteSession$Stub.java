package horizon.platform.service.aidl;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Binder-side helper of IHzPlatformRemoteSession. The service side itself is
 * horizon.platform.service.provider.binding.BasePlatformServiceProvider$SessionInfo$aidlSession$1.
 */
public abstract class IHzPlatformRemoteSession$Stub {
  /**
   * The local object when the binder lives in this process, otherwise a proxy for it.
   */
  public static IHzPlatformRemoteSession asInterface(IBinder binder) {
    if (binder == null) {
      return null;
    }
    IInterface local = binder.queryLocalInterface(IHzPlatformRemoteSession.DESCRIPTOR);
    if (local instanceof IHzPlatformRemoteSession) {
      return (IHzPlatformRemoteSession) local;
    }
    IHzPlatformRemoteSession$Stub$Proxy proxy = new IHzPlatformRemoteSession$Stub$Proxy();
    proxy.remote = binder;
    return proxy;
  }
}
