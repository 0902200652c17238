/*
 * Turns a request's file uri into bytes: the uri's path is opened as a file stream, which the
 * pooled factory reads whole.
 */
package app.consent;

import android.content.ContentResolver;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Size;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.concurrent.Executor;

/** Reads a file uri to bytes. */
public final class LocalFileProducer implements ImageSequence {
    public final BufferStreamFactory pooledFactory;
    /** The executor the producer's sequence runs it on. */
    public final Executor executor;
    public LocalFileProducer(BufferStreamFactory pooledFactory, Executor executor) {
        this.pooledFactory = pooledFactory;
        this.executor = executor;
    }

    @Override
    public Object produce(ImageRequest request) throws IOException {
        // A null uri, or one whose getPath gives null, ends in an IOException naming the uri
        // before any file is opened.
        String path = request.uri == null ? null : request.uri.getPath();
        if (path == null) {
            throw new IOException("No file in " + request.uri);
        }
        return pooledFactory.readAll(new FileInputStream(path));
    }
}
