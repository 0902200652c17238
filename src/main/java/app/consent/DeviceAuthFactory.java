/*
 * Builds device-auth and account-manager objects bound to the application. Each call constructs a
 * new instance rather than reusing one, so a caller that needs a shared one must keep it.
 */
package app.consent;

import android.app.Application;

import com.lorletix.os.DeviceAuth;
import com.lorletix.os.VrAccountManager;

public abstract class DeviceAuthFactory {
   public static final DeviceAuth createDeviceAuth() {
      Application application = AppContext.getApplication();
      return new DeviceAuth(application);
   }

   public static final VrAccountManager createVrAccountManager() {
      Application application = AppContext.getApplication();
      return new VrAccountManager(application);
   }
}
