/*
 * OutputStream that forwards every write and flush to the wrapped FileOutputStream, while its
 * close does nothing. The file therefore stays open after a consumer closes the wrapper, and
 * whoever created the FileOutputStream must close it separately.
 */
package app.consent;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class FileOutputWrapper extends OutputStream {

    public final FileOutputStream file;

    public FileOutputWrapper(final FileOutputStream file) {
        this.file = file;
    }

    @Override
    public final void close() {
    }

    @Override
    public final void flush() throws IOException {
        this.file.flush();
    }

    @Override
    public final void write(final byte[] b) throws IOException {
        Checks.checkNotNull(b, 0);
        this.file.write(b);
    }

    @Override
    public final void write(final byte[] b, final int off, final int len) throws IOException {
        Checks.checkNotNull(b, 0);
        this.file.write(b, off, len);
    }

    @Override
    public final void write(final int b) throws IOException {
        this.file.write(b);
    }
}
