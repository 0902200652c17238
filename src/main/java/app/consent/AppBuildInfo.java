package app.consent;

/**
 * Facts about the app's build (graph binding 43).
 */
public final class AppBuildInfo {
    public String revision;
    public String branch;
    public String buildTime;
}
