package com.meta.rl.trust.service;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;
import app.consent.AppContext;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ApplicationStartTest {
    @Test
    public void startsTheApplicationFromTheManifest() {
        Object app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof RLTSApplication);
        assertSame(app, AppContext.getApplication());
    }
}
