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
    }
}
