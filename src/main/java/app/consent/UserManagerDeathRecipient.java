/*
 * A binder death recipient that only logs an error when the remote service dies; the stored user
 * manager client is never read here.
 */
package app.consent;

import android.os.IBinder;
import android.util.Log;

public final class UserManagerDeathRecipient implements IBinder.DeathRecipient {
    public final UserManagerClient userManager;

    public UserManagerDeathRecipient(final UserManagerClient userManager) {
        this.userManager = userManager;
    }

    @Override
    public final void binderDied() {
        Log.e("OculusUserManager", "Remote service died");
    }
}
