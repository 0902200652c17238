// Host stand-in: the headset OS companion-mode controller (com.lorletix.os.CMController); this host has no companion headset connected unless one is set.
package com.lorletix.os;

import android.os.RemoteException;

import java.net.InetAddress;

public class CMController {
    private static volatile InetAddress headsetAddress;

    /** The connected headset's address, or null. */
    public InetAddress getHeadsetAddress() throws RemoteException {
        return headsetAddress;
    }

    public static void setHeadsetAddress(InetAddress address) {
        headsetAddress = address;
    }
}
