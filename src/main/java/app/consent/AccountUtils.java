/*
 * Reads the current user's name and handle from the user manager service and reports whether the
 * user switcher may be shown. It also opens that switcher when the lock screen manager allows it.
 * getCurrentUserProfile blocks on a service connection, so it must run off the main thread. It
 * turns every failure into a logged null rather than an exception. showLockScreen checks the lock
 * screen manager's permission before acting and logs either outcome.
 */
package app.consent;

import android.content.Context;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;

import com.lorletix.os.LockscreenManager;
import com.lorletix.userserver.managerservice.aidl.IOculusUserManagerStable;
import com.lorletix.userserver.managerservice.aidl.OculusUserParcelable;

public abstract class AccountUtils {
    public static final UserProfile getCurrentUserProfile(Context context) {
        Checks.checkParam(context, 0);
        try {
            // The service holder is created before the thread check. Its connected signal is
            // awaited below before its stable interface is read.
            UserManagerClient serviceHolder = new ServiceBinder(context.getApplicationContext()).holder;
            if (Looper.getMainLooper().isCurrentThread()) {
                throw ScalarHelpers.newIllegalState("Must be on non ui thread!");
            }
            IOculusUserManagerStable iOculusUserManagerStable = null;
            try {
                // Blocks until the holder signals a connection. An interrupt leaves the interface
                // null and restores the interrupt flag, then falls through to the RemoteException
                // below, which the outer catch turns into null.
                serviceHolder.connected.await();
                iOculusUserManagerStable = serviceHolder.stable;
            } catch (InterruptedException e) {
                Log.e("OculusUserManager", "Exception during connecting to service", e);
                ComposeHelpers.restoreInterrupt();
            }
            if (iOculusUserManagerStable != null) {
                OculusUserParcelable self = iOculusUserManagerStable.getSelf();
                String name = self.name;
                String handle = self.handle;
                Context applicationContext = context.getApplicationContext();
                return new UserProfile(name, handle, new LockscreenManager(applicationContext).canShowUserSwitcher());
            }
            Log.e("OculusUserManager", "Failed to connect to OUMS Stable.");
            throw new RemoteException("Failed to connect to OUMS Stable.");
        } catch (Exception e2) {
            LogFacade logFacade = LogFacade.INSTANCE;
            StringBuilder sb = ScalarHelpers.newStringBuilder();
            sb.append("Failed to get current user profile data: ");
            sb.append(e2.getMessage());
            AnyUtils.appendSeparator(sb);
            logFacade.info("AccountUtils", ComposeHelpers.formatStackTrace(e2.getStackTrace(), sb));
            return null;
        }
    }

    public static final void showLockScreen(Context context) {
        Context applicationContext = context.getApplicationContext();
        LockscreenManager lockscreenManager = new LockscreenManager(applicationContext);
        if (!lockscreenManager.canShowUserSwitcher()) {
            LogFacade.INSTANCE.info("AccountUtils", "Cannot show lock screen");
        } else {
            lockscreenManager.showUserSwitcher();
            LogFacade.INSTANCE.debug("AccountUtils", "Lock screen shown");
        }
    }
}
