// Host stand-in: the headset OS volumetric window service (horizonos.app.volumetricwindow, a system service fetched by class), which maps window token binders to their windows and virtual displays; here the host registers the windows it has.
package horizonos.app.volumetricwindow;

import android.os.IBinder;

import horizonos.view.VolumetricWindowToken;

import java.util.HashMap;
import java.util.Map;

public class VolumetricWindowManager {
    private final Map<IBinder, VolumetricWindowToken> windows = new HashMap<>();

    /** Registers (or with null, removes) the volumetric window behind a token binder. */
    public synchronized void register(IBinder binder, VolumetricWindowToken token) {
        if (token == null) {
            windows.remove(binder);
        } else {
            windows.put(binder, token);
        }
    }

    /** The virtual display of the window behind the binder, or 0 when there is none. */
    public synchronized int getVirtualDisplayId(IBinder binder) {
        VolumetricWindowToken token = windows.get(binder);
        return token == null ? 0 : token.getDisplayId();
    }

    /** The window token behind a binder, or null; hidden in the OS (apps reach it by reflection). */
    synchronized VolumetricWindowToken getWindowToken(IBinder binder) {
        return windows.get(binder);
    }
}
