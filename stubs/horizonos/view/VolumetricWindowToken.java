// Host stand-in: the headset OS volumetric window token (horizonos.view), which names the 3D window an activity or panel lives in.
package horizonos.view;

import android.os.IBinder;

public final class VolumetricWindowToken {
    private final IBinder binder;
    private final int displayId;

    public VolumetricWindowToken(IBinder binder, int displayId) {
        this.binder = binder;
        this.displayId = displayId;
    }

    public IBinder getBinder() {
        return binder;
    }

    public int getDisplayId() {
        return displayId;
    }

    @Override
    public String toString() {
        return "VolumetricWindowToken{display=" + displayId + ", binder=" + binder + "}";
    }
}
