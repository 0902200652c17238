/*
 * Checks DeviceAdmin's two views of device management: a managed flag read from the OS preferences
 * service, and the device owner read from DevicePolicyManager. osServesPreferences adds a
 * PreferencesManager entry to SystemServiceRegistry's private name map through reflection and
 * installs an instance on the app's base context. Each managed check builds a new DeviceAdmin
 * after the preference changes. The owner test sets a third-party admin and then the Q4B package
 * admin, and checks which owner queries report each one.
 */
package com.lorletix.os.q4b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.SystemServiceRegistry;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import com.lorletix.os.q4b.constants.PackageConstants;
import horizonos.os.preferences.PreferencesManager;
import java.lang.reflect.Field;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;

@RunWith(RobolectricTestRunner.class)
public class DeviceAdminTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** The headset OS serves its preferences manager as a system service of every context. */
    @SuppressWarnings("unchecked")
    private PreferencesManager osServesPreferences() throws Exception {
        // Adding the class-to-name entry lets getSystemService(PreferencesManager.class) resolve
        // to the name "horizonos_preferences".
        Field names = SystemServiceRegistry.class.getDeclaredField("SYSTEM_SERVICE_NAMES");
        names.setAccessible(true);
        ((Map<Class<?>, String>) names.get(null)).put(PreferencesManager.class, "horizonos_preferences");
        PreferencesManager preferences = new PreferencesManager();
        ((ShadowContextImpl) Shadow.extract(app.getBaseContext())).setSystemService("horizonos_preferences", preferences);
        return preferences;
    }

    @Test
    public void aDeviceIsManagedFromLevelThreeOfTheOsPreference() throws Exception {
        // Before the service is registered, the device reads as unmanaged.
        assertFalse(new DeviceAdmin(app).isManagedDevice());
        PreferencesManager preferences = osServesPreferences();
        // Level 2 still reads as unmanaged while level 3 reads as managed.
        preferences.setInt(DeviceAdmin.MANAGED_DEVICE_PREF_KEY, 2);
        assertFalse(new DeviceAdmin(app).isManagedDevice());
        preferences.setInt(DeviceAdmin.MANAGED_DEVICE_PREF_KEY, 3);
        assertTrue(new DeviceAdmin(app).isManagedDevice());
    }

    @Test
    public void theDeviceOwnerIsTheOwningActiveAdmin() {
        DeviceAdmin admin = new DeviceAdmin(app);
        // With no owner set, both queries report none.
        assertNull(admin.getCurrentDeviceOwnerApp());
        assertFalse(admin.hasDeviceOwner());

        ComponentName mdm = new ComponentName("com.example.mdm", "com.example.mdm.Admin");
        // The component is set as an active admin as well as the device owner.
        shadowOf(app.getSystemService(DevicePolicyManager.class)).setActiveAdmin(mdm);
        shadowOf(app.getSystemService(DevicePolicyManager.class)).setDeviceOwner(mdm);
        assertEquals(mdm, admin.getCurrentDeviceOwnerApp());
        // An owner outside PackageConstants.Q4B_MDM_PKG_NAME counts as third-party, and
        // getCurrentOculusDeviceOwnerApp returns null for it.
        assertTrue(admin.has3pDeviceOwner());
        assertNull(admin.getCurrentOculusDeviceOwnerApp());

        ComponentName q4b = new ComponentName(PackageConstants.Q4B_MDM_PKG_NAME, PackageConstants.Q4B_MDM_PKG_NAME + ".Admin");
        shadowOf(app.getSystemService(DevicePolicyManager.class)).setActiveAdmin(q4b);
        shadowOf(app.getSystemService(DevicePolicyManager.class)).setDeviceOwner(q4b);
        // Once the owner is in the Q4B package, it is no longer third-party and is returned by
        // getCurrentOculusDeviceOwnerApp.
        assertFalse(admin.has3pDeviceOwner());
        assertEquals(q4b, admin.getCurrentOculusDeviceOwnerApp());
    }
}
