package app.consent;

import android.app.Application;

import horizonos.app.volumetricwindow.VolumetricWindowManager;

/**
 * Whether volumetric window resizing is on: the host must offer the volumetric window service.
 * Without an application yet it counts as off.
 */
public final class FeatureFlagProvider implements Function0<Boolean> {
    public static final FeatureFlagProvider INSTANCE = new FeatureFlagProvider();

    private FeatureFlagProvider() {
    }

    @Override
    public Boolean invoke() {
        Application application;
        try {
            application = ApplicationHolder.get();
        } catch (IllegalStateException notCreated) {
            return false;
        }
        return application.getSystemService(VolumetricWindowManager.class) != null;
    }
}
