package app.consent;

import android.content.Context;
import android.content.Intent;

import com.lorletix.userserver.managerservice.aidl.IOculusUserManagerStable;

/** Binds to the OS user server's stable interface; holder gets the connection. */
public final class ServiceBinder {
    /** The OS package that serves the user manager. */
    public static final String USER_SERVER_PACKAGE = "com.lorletix.userserver";

    public final UserManagerClient holder = new UserManagerClient();

    public ServiceBinder(Context context) {
        Intent intent = new Intent(IOculusUserManagerStable.DESCRIPTOR).setPackage(USER_SERVER_PACKAGE);
        boolean bound;
        try {
            bound = context.bindService(intent, holder, Context.BIND_AUTO_CREATE);
        } catch (SecurityException e) {
            bound = false;
        }
        if (!bound) {
            holder.bindFailed();
        }
    }
}
