package app.consent;

import android.content.Context;
import android.util.Log;

import com.lorletix.deviceconfigclient.shared.StorageInternalRepresentation;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * The device-config client's stored config: one Java-serialised StorageInternalRepresentation in
 * the app's files directory, replaced as a whole on each write.
 */
public final class ConfigStorage {
    public static final String STORAGE_PATH = "deviceconfig" + File.separator + "params_map.ser";
    /** The writer kinds passed to write. */
    public static final int WRITER_SERVICE_PUSH = 0;
    public static final int WRITER_CACHE_FLUSH = 1;

    private static final Object LOCK = new Object();
    /** The last test execution outcome written with updateE2ETestExecutionOutcome. */
    public static volatile String lastE2EOutcome;

    private ConfigStorage() {
    }

    public static File file(Context context) {
        return new File(context.getFilesDir(), STORAGE_PATH);
    }

    /** The stored config, or null when nothing (readable) is stored. */
    public static StorageInternalRepresentation read(Context context) {
        synchronized (LOCK) {
            File file = file(context);
            if (!file.exists()) {
                return null;
            }
            try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
                return (StorageInternalRepresentation) in.readObject();
            } catch (IOException | ClassNotFoundException | ClassCastException e) {
                LoggingConfig.recordException(context, e);
                return null;
            }
        }
    }

    /**
     * Replaces the stored config. The file is written beside and renamed over the old one, so a
     * failed write leaves the previous config.
     */
    public static void write(Context context, StorageInternalRepresentation representation, int writer,
            boolean updateE2ETestExecutionOutcome) throws IOException {
        synchronized (LOCK) {
            File file = file(context);
            File dir = file.getParentFile();
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("Could not create " + dir);
            }
            File temp = new File(dir, file.getName() + ".tmp");
            try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(temp))) {
                out.writeObject(representation);
            }
            if (!temp.renameTo(file)) {
                temp.delete();
                throw new IOException("Could not replace " + file);
            }
            if (updateE2ETestExecutionOutcome) {
                lastE2EOutcome = "written:" + representation.Params.size();
            }
            Log.d("ConfigStorage", "wrote " + representation.Params.size() + " params (writer " + writer + ")");
        }
    }
}
