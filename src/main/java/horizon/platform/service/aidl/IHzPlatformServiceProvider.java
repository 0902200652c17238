package horizon.platform.service.aidl;

import android.os.IInterface;

/**
 * The platform-service provider: one-shot requests, sessions, and stopping an owner's sessions.
 */
public interface IHzPlatformServiceProvider extends IInterface {
  String DESCRIPTOR = "horizon.platform.service.aidl.IHzPlatformServiceProvider";
}
