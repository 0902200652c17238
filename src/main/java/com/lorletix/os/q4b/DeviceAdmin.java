/*
 * Finds which active device admin, if any, is the device owner, then sorts it as the service or
 * MDM package, the test package, or some other package. All of these queries go through the
 * DevicePolicyManager fetched once in the constructor. hasDeviceOwner, has3pDeviceOwner and the
 * guarded lookup all build on the generic owner scan. isManagedDevice instead reads a level from a
 * separate preferences service.
 */
package com.lorletix.os.q4b;

import app.consent.AdminPackage;
import app.consent.AdminPackages;
import app.consent.ComposeChecks;
import app.consent.ObjectFactories;
import app.consent.TrustedApp;
import app.consent.TrustedAppFactory;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;

import com.lorletix.os.q4b.constants.PackageConstants;

import horizonos.os.preferences.PreferencesManager;

import java.util.HashSet;
import java.util.List;

public class DeviceAdmin {
    public static final String MANAGED_DEVICE_PREF_KEY = "managed_device";
    public final Context mContext;
    public final DevicePolicyManager mDevicePolicyManager;

    /**
     * Collects AdminPackages.TRUSTED_PACKAGES plus the admin package into one set, so a package
     * listed twice appears only once, and hands that set to TrustedAppFactory.
     */
    public static TrustedApp getOculusAdminTrustedApp() {
        HashSet set = ObjectFactories.newHashSet();
        set.addAll(AdminPackages.TRUSTED_PACKAGES);
        set.add(AdminPackage.OCULUS_ADMIN);
        return TrustedAppFactory.create(set);
    }

    public DeviceAdmin(Context context) {
        this.mContext = context;
        this.mDevicePolicyManager = (DevicePolicyManager) this.mContext.getSystemService("device_policy");
    }

    /**
     * Returns the first active admin whose package is the device owner; a null admin list and a
     * list with no owner both give null.
     */
    public ComponentName getCurrentDeviceOwnerApp() {
        List<ComponentName> adminList = this.mDevicePolicyManager.getActiveAdmins();
        if (adminList != null) {
            for (ComponentName componentName : adminList) {
                String packageName = componentName.getPackageName();
                if (this.mDevicePolicyManager.isDeviceOwnerApp(packageName)) {
                    return componentName;
                }
            }
            return null;
        }
        return null;
    }

    /**
     * Gives null unless the service or MDM package owns the device; only then does it run the
     * generic scan to supply the owner's component.
     */
    public ComponentName getCurrentOculusDeviceOwnerApp() {
        if (!hasOculusDeviceOwner()) {
            return null;
        }
        return getCurrentDeviceOwnerApp();
    }

    public boolean hasDeviceOwner() {
        return ComposeChecks.isPresent(getCurrentDeviceOwnerApp());
    }

    public boolean hasOculusDeviceOwner() {
        return this.mDevicePolicyManager.isDeviceOwnerApp(PackageConstants.Q4BSERVICE_PKG_NAME) || this.mDevicePolicyManager.isDeviceOwnerApp(PackageConstants.Q4B_MDM_PKG_NAME);
    }

    /**
     * The test package is not part of the service-or-MDM check, so a test owner counts as
     * third-party here.
     */
    public boolean has3pDeviceOwner() {
        return ComposeChecks.isPresent(getCurrentDeviceOwnerApp()) && !hasOculusDeviceOwner();
    }

    public boolean hasTestDeviceOwner() {
        return this.mDevicePolicyManager.isDeviceOwnerApp(PackageConstants.Q4B_TEST_MDM_PKG_NAME);
    }

    public boolean isManagedDevice() {
        // A missing preferences service counts as not managed; a stored value of 2 gives false,
        // and 3 or more gives true.
        PreferencesManager preferencesManager = (PreferencesManager) this.mContext.getSystemService(PreferencesManager.class);
        return preferencesManager != null && preferencesManager.getInt(MANAGED_DEVICE_PREF_KEY) >= 3;
    }
}
