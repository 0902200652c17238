package com.meta.rl.consent.api.aidl;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Binder-side helper of ConsentServiceHost. The service side itself is
 * com.meta.rl.trust.service.consent.ConsentService$binder$1.
 */
public abstract class ConsentServiceHost$Stub {
  /**
   * The local object when the binder lives in this process, otherwise a proxy for it.
   */
  public static ConsentServiceHost asInterface(IBinder binder) {
    if (binder == null) {
      return null;
    }
    IInterface local = binder.queryLocalInterface(ConsentServiceHost.DESCRIPTOR);
    if (local instanceof ConsentServiceHost) {
      return (ConsentServiceHost) local;
    }
    ConsentServiceHost$Stub$Proxy proxy = new ConsentServiceHost$Stub$Proxy();
    proxy.remote = binder;
    return proxy;
  }
}
