package app.consent;

/** The packages whose installed versions the device config is told about, with their app ids. */
public enum VersionedPackage {
    RL_TRUST_SERVICE("com.meta.rl.trust.service", "rl_trust_service"),
    HORIZON("com.lorletix.horizon", "horizon"),
    VR_SHELL("com.lorletix.vrshell", "vrshell");

    private final String packageName;
    private final String appId;

    VersionedPackage(String packageName, String appId) {
        this.packageName = packageName;
        this.appId = appId;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getAppId() {
        return appId;
    }
}
