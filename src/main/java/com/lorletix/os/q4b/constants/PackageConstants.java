/*
 * Package names as interface constants. DeviceAdmin checks device ownership against the service,
 * MDM and test entries, while the kiosk and OEM config names are not used there.
 */
package com.lorletix.os.q4b.constants;

public interface PackageConstants {
    public static final String OEMCONFIG_PKG_NAME = "com.lorletix.oemconfig";
    public static final String Q4BSERVICE_PKG_NAME = "com.lorletix.q4bservice";
    public static final String Q4B_KIOSK_PKG_NAME = "com.lorletix.panelapp.kiosk";
    public static final String Q4B_MDM_PKG_NAME = "com.lorletix.q4b.mdm";
    public static final String Q4B_TEST_MDM_PKG_NAME = "com.lorletix.q4bservice.e2etestsupport";

    public static final PackageConstants$Companion Companion = PackageConstants$Companion.$$INSTANCE;
}
