// Host stand-in: the vendor Parfait config query service's AIDL interface (vendor.meta.parfait.IConfigQuery), the name under which the host's service manager serves it.
package vendor.meta.parfait;

import android.os.IInterface;

public interface IConfigQuery extends IInterface {
    String DESCRIPTOR = "vendor.meta.parfait.IConfigQuery";
}
