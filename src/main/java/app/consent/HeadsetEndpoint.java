/*
 * Asks the platform controller for the headset address and returns EndpointInfo(0) whether or not
 * the query succeeds. A RemoteException from the query is logged under EndpointModule instead of
 * being thrown.
 */
package app.consent;

import android.os.RemoteException;

import com.lorletix.os.CMController;

import java.net.InetAddress;

public abstract class HeadsetEndpoint {
    public static final EndpointInfo getHeadsetEndpoint() {
        try {
            InetAddress address = new CMController().getHeadsetAddress();
            if (address != null) {
                address.getHostAddress();
            }
        }
        catch (RemoteException e) {
            AppLog.log("EndpointModule", "RemoteException getting headset endpoint", e);
        }
        return new EndpointInfo(0);
    }
}
