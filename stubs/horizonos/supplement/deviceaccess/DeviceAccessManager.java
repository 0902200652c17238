// Host stand-in: the headset OS device-access service client (horizonos.supplement.deviceaccess), which gives the device access token (DAT); it hands out the same token as the DeviceAuth stand-in.
package horizonos.supplement.deviceaccess;

import android.content.Context;

import com.lorletix.os.DeviceAuth;

import horizonos.supplement.deviceaccess.exceptions.BackendException;
import horizonos.supplement.deviceaccess.exceptions.DeviceIdentityException;
import horizonos.supplement.deviceaccess.exceptions.NetworkException;

public class DeviceAccessManager {
    public final Context context;

    public DeviceAccessManager(Context context) {
        this.context = context;
    }

    /** The device access token; blocks until the OS has it. */
    public DeviceAccessToken getTokenBlocking() throws DeviceIdentityException, NetworkException, BackendException, InterruptedException {
        try {
            return new DeviceAccessToken(new DeviceAuth(context).fetchToken("device_access").value());
        } catch (DeviceAuth.DeviceIdentityException e) {
            throw new DeviceIdentityException(e.getMessage());
        } catch (DeviceAuth.NetworkException e) {
            throw new NetworkException(e.getMessage());
        } catch (DeviceAuth.BackendException e) {
            throw new BackendException(e.getMessage());
        }
    }
}
