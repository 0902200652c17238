// Host stand-in: the headset OS user server (package com.lorletix.userserver), whose stable user-manager interface apps bind to; this one answers getSelf (transaction 12) with the signed-in user it holds.
package com.lorletix.userserver;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

import com.lorletix.userserver.managerservice.aidl.IOculusUserManagerStable;
import com.lorletix.userserver.managerservice.aidl.OculusUserParcelable;

public final class UserServerService extends Binder {
    /** The user the OS has signed in; null answers an empty profile. */
    public volatile OculusUserParcelable self;

    public UserServerService(String name, String handle) {
        OculusUserParcelable user = new OculusUserParcelable();
        user.status = 0;
        user.name = name;
        user.handle = handle;
        user.isActive = true;
        this.self = user;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 12) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(IOculusUserManagerStable.DESCRIPTOR);
        reply.writeNoException();
        reply.writeTypedObject(self, 0);
        return true;
    }
}
