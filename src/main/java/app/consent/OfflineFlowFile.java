/*
 * Holds a file name together with a working directory, localized file variants, labels, extras and
 * a version. Closing it deletes the whole directory tree, so it must be closed only after its
 * contents are no longer needed.
 */
package app.consent;

import com.meta.rl.trust.service.data.RealOfflineFlowFile$Companion;

import java.io.Closeable;
import java.io.File;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class OfflineFlowFile implements Closeable {
	public static final RealOfflineFlowFile$Companion Companion = new RealOfflineFlowFile$Companion(0);
	public final File directory;
	public final String fileName;
	public Map<String, String> labels;
	public final List<Pair3<Locale, File>> localizedFiles;
	public Map extras;
	public String version;

	public OfflineFlowFile(File file, String fileName, List list) {
		Checks.checkNotNullParameter(fileName, 0);
		this.fileName = fileName;
		this.directory = file;
		this.localizedFiles = list;
	}

	// Deletes the file, or the directory with everything below it
	public static final void deleteRecursively(File file) {
		if (file.exists()) {
			if (file.isDirectory()) {
				File[] files = file.listFiles();
				// listFiles returns null when the directory cannot be read; then only the final
				// delete is attempted.
				if (files != null) {
					for (File child : files) {
						if (child.isDirectory()) {
							deleteRecursively(child);
						} else {
							child.delete();
						}
					}
				}
			}
			// A directory can be deleted only when empty, hence children are removed first; delete
			// results are not checked.
			file.delete();
		}
	}

	@Override
	public final void close() {
		OfflineFlowFile.deleteRecursively(this.directory);
	}
}
