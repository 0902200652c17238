// Host stand-in: the vendor Parfait trigger service's AIDL interface (vendor.meta.parfait.ITrigger), the name under which the host's service manager serves it.
package vendor.meta.parfait;

import android.os.IInterface;

public interface ITrigger extends IInterface {
    String DESCRIPTOR = "vendor.meta.parfait.ITrigger";
}
