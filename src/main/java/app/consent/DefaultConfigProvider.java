package app.consent;

import android.content.Context;

import com.lorletix.deviceconfigclient.shared.StorageInternalRepresentation;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;

/**
 * The config a client starts from before any push: the serialised defaults shipped as the asset
 * "deviceconfig/defaults.ser" when there is one, otherwise an empty config of version "0".
 */
public final class DefaultConfigProvider {
    public static final String DEFAULTS_ASSET = "deviceconfig/defaults.ser";
    public static final String EMPTY_VERSION = "0";

    private DefaultConfigProvider() {
    }

    public static StorageInternalRepresentation getDefault(Context context) {
        StorageInternalRepresentation defaults = null;
        try (InputStream asset = context.getAssets().open(DEFAULTS_ASSET);
                ObjectInputStream in = new ObjectInputStream(asset)) {
            defaults = (StorageInternalRepresentation) in.readObject();
        } catch (IOException | ClassNotFoundException | ClassCastException e) {
            // No shipped defaults: start empty.
        }
        if (defaults == null) {
            defaults = new StorageInternalRepresentation();
        }
        if (defaults.ParamsMapVersion == null) {
            defaults.ParamsMapVersion = EMPTY_VERSION;
        }
        return defaults;
    }
}
