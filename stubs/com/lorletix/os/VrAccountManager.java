// Host stand-in: the headset OS VR account manager client (com.lorletix.os.VrAccountManager); this one only knows the context it was made for.
package com.lorletix.os;

import android.content.Context;

public class VrAccountManager {
    public final Context context;

    public VrAccountManager(Context context) {
        this.context = context;
    }
}
