/*
 * An IOException subclass that carries only a message string.
 */
package app.consent;

import java.io.IOException;

public final class CacheIOException extends IOException {
    public CacheIOException(String str) {
        super(str);
    }
}
