package horizon.platform.service.aidl;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Binder-side helper of IHzPlatformServiceProvider. The service side itself is
 * horizon.platform.service.provider.binding.BasePlatformServiceProvider$ServiceBinder.
 */
public abstract class IHzPlatformServiceProvider$Stub {
  /**
   * The local object when the binder lives in this process, otherwise a proxy for it.
   */
  public static IHzPlatformServiceProvider asInterface(IBinder binder) {
    if (binder == null) {
      return null;
    }
    IInterface local = binder.queryLocalInterface(IHzPlatformServiceProvider.DESCRIPTOR);
    if (local instanceof IHzPlatformServiceProvider) {
      return (IHzPlatformServiceProvider) local;
    }
    IHzPlatformServiceProvider$Stub$Proxy proxy = new IHzPlatformServiceProvider$Stub$Proxy();
    proxy.remote = binder;
    return proxy;
  }
}
