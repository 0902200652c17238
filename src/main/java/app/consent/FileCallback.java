/*
 * A callback notified when a file is added, changed or removed, each time with the affected File.
 */
package app.consent;

import java.io.File;

public interface FileCallback {
    void onFileAdded(File f);

    void onFileChanged(File f);

    void onFileRemoved(File f);
}
