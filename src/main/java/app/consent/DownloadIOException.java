/*
 * An IOException subclass that carries only a message string.
 */
package app.consent;

import java.io.IOException;

public final class DownloadIOException extends IOException {
    public DownloadIOException(String str) {
        super(str);
    }
}
