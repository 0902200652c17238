// Host stand-in: the headset OS lockscreen manager (com.lorletix.os.LockscreenManager), which tells whether the user switcher may be shown and shows it; here the host sets whether it is allowed and counts the times it was shown.
package com.lorletix.os;

import android.content.Context;

public class LockscreenManager {
    private static volatile boolean userSwitcherAllowed = false;
    private static volatile int userSwitcherShown = 0;

    private final Context context;

    public LockscreenManager(Context context) {
        this.context = context;
    }

    public boolean canShowUserSwitcher() {
        return userSwitcherAllowed;
    }

    public void showUserSwitcher() {
        if (!userSwitcherAllowed) {
            throw new IllegalStateException("User switcher is not allowed");
        }
        userSwitcherShown++;
    }

    public static void setUserSwitcherAllowed(boolean allowed) {
        userSwitcherAllowed = allowed;
    }

    public static int getUserSwitcherShownCount() {
        return userSwitcherShown;
    }
}
