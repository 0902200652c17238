package app.consent;

/** A change to an installed package; DeviceConfigVersionInfoManager reads the order. */
public enum PackageEventType {
    INSTALL,
    UPDATE,
    UNINSTALL
}
