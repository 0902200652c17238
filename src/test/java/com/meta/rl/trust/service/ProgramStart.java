package com.meta.rl.trust.service;

import android.app.Application;
import app.consent.AppContext;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The README's start command: boots the program in its host and prints what it did. */
@RunWith(RobolectricTestRunner.class)
public class ProgramStart {
    @Test
    public void start() {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Started " + app.getClass().getName() + " for " + app.getPackageName());
        System.out.println("Application holder: " + AppContext.getApplication());

        // Opens the consent screen for the offline flow and prints its node tree.
        android.content.Intent intent = new android.content.Intent(app,
                com.meta.rl.trust.service.consent.ui.CUIFComposeActivity.class)
                .putExtra("flow_name", "offline_demo").putExtra("force_offline", true);
        android.app.Activity screen = org.robolectric.Robolectric.buildActivity(
                com.meta.rl.trust.service.consent.ui.CUIFComposeActivity.class, intent).setup().get();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        android.view.ViewGroup content = screen.findViewById(android.R.id.content);
        System.out.println("CUIFComposeActivity (offline_demo) shows:\n"
                + ((androidx.compose.ui.platform.AndroidComposeView) content.getChildAt(0)).getRoot().dump());
    }
}
