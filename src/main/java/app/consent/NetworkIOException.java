/*
 * An IOException subclass that carries only a message string.
 */
package app.consent;

import java.io.IOException;

public final class NetworkIOException extends IOException {
    public NetworkIOException(String str) {
        super(str);
    }
}
