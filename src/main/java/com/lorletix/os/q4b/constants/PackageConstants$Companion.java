/*
 * Holds one shared instance plus the five package names, identical in value to those on the
 * PackageConstants interface; both constructors are empty, and the instance is created once with
 * the int constructor.
 */
package com.lorletix.os.q4b.constants;

public final class PackageConstants$Companion {
    public static final PackageConstants$Companion $$INSTANCE = new PackageConstants$Companion(0);
    public static final String Q4BSERVICE_PKG_NAME = "com.lorletix.q4bservice";
    public static final String Q4B_MDM_PKG_NAME = "com.lorletix.q4b.mdm";
    public static final String Q4B_KIOSK_PKG_NAME = "com.lorletix.panelapp.kiosk";
    public static final String Q4B_TEST_MDM_PKG_NAME = "com.lorletix.q4bservice.e2etestsupport";
    public static final String OEMCONFIG_PKG_NAME = "com.lorletix.oemconfig";

    public PackageConstants$Companion() {
    }

    public PackageConstants$Companion(int i) {
    }
}
