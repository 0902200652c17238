package app.consent;

import java.io.FileNotFoundException;

/**
 * Being a FileNotFoundException, it is caught by handlers for that type or for IOException.
 */
public final class MissingFileException extends FileNotFoundException {
    public MissingFileException(String str) {
        super(str);
    }
}
