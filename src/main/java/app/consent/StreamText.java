/*
 * Reads an InputStream to its end into memory, then decodes the bytes as UTF-8 text.
 */
package app.consent;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/** Reads a whole stream as UTF-8 text and closes it. */
public abstract class StreamText {
    public static String read(InputStream stream) throws IOException {
        // try-with-resources closes the caller's stream both on return and when a read throws.
        try (InputStream in = stream) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            // Decoding happens once, after all bytes are collected, so a multi-byte character
            // split across two buffer reads still decodes correctly.
            return out.toString(StandardCharsets.UTF_8.name());
        }
    }
}
