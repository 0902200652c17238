package horizon.platform.service.aidl;

import android.os.IInterface;

/**
 * A session started through the platform-service provider; the client stops it.
 */
public interface IHzPlatformRemoteSession extends IInterface {
  String DESCRIPTOR = "horizon.platform.service.aidl.IHzPlatformRemoteSession";
}
