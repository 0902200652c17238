/*
 * Checks under Robolectric that the manifest's application class starts and is the instance
 * AppContext returns. It also checks that lazy lookups with two different flags resolve to one
 * shared ResourceMap consent manager. Finally, the default uncaught-exception handler must clear
 * the stored boot-blocking eligibility only while the application's isBootBlocking field is true.
 */
package com.meta.rl.trust.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.consent.AppContext;
import app.consent.ConsentStorage;
import app.consent.Flags;
import app.consent.LazyFactory;
import app.consent.LazyValue;
import app.consent.ResourceMap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ApplicationStartTest {
    @Test
    public void startsTheApplicationFromTheManifest() {
        Object app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof RLTSApplication);
        assertSame(app, AppContext.getApplication());
    }

    @Test
    public void theGraphKeepsOneConsentManager() {
        Object manager = LazyValue.getValue(LazyFactory.createLazy(Flags.CONSENT_MANAGER_FACTORY));
        assertTrue(manager instanceof ResourceMap);
        // Flags.DEFAULT must yield the identical object that CONSENT_MANAGER_FACTORY gave, so the
        // graph holds a single manager rather than one per lookup.
        assertSame(manager, LazyValue.getValue(LazyFactory.createLazy(Flags.DEFAULT)));
    }

    @Test
    public void aCrashOnTheBootBlockingScreenClearsTheEligibility() {
        RLTSApplication app = (RLTSApplication) RuntimeEnvironment.getApplication();
        ConsentStorage store = ConsentStorage.getInstance(app);
        store.putBoolean("on_boot_blocking_consent_eligible", true);
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        // The handler is called directly, so no thread dies, and with isBootBlocking still false
        // the stored true must survive this crash.
        handler.uncaughtException(Thread.currentThread(), new IllegalStateException("not on the screen"));
        assertEquals(Boolean.TRUE, store.getBoolean("on_boot_blocking_consent_eligible"));
        // Setting the public field puts the app on the boot-blocking screen for the next crash,
        // which must then write false.
        app.isBootBlocking = true;
        handler.uncaughtException(Thread.currentThread(), new IllegalStateException("on the screen"));
        assertEquals(Boolean.FALSE, store.getBoolean("on_boot_blocking_consent_eligible"));
    }
}
