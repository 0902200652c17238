/*
 * An IOException subclass that carries only a message string.
 */
package app.consent;

import java.io.IOException;

public final class ParseIOException extends IOException {
    public ParseIOException(String str) {
        super(str);
    }
}
