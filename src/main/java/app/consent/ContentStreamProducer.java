/*
 * Opens the request uri as a read-only asset file descriptor and gives its stream to the pooled
 * buffer factory, which reads it into bytes; the executor is only stored here.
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

/** Reads any uri the content resolver opens (content, file, android.resource) to bytes. */
public final class ContentStreamProducer implements ImageSequence {
    public final ContentResolver contentResolver;
    /**
     * Reads the opened stream into the bytes that produce returns.
     */
    public final BufferStreamFactory pooledFactory;
    /** The executor the producer's sequence runs it on. */
    public final Executor executor;
    public ContentStreamProducer(ContentResolver contentResolver, BufferStreamFactory pooledFactory, Executor executor) {
        this.contentResolver = contentResolver;
        this.pooledFactory = pooledFactory;
        this.executor = executor;
    }

    @Override
    public Object produce(ImageRequest request) throws IOException {
        android.content.res.AssetFileDescriptor descriptor = contentResolver.openAssetFileDescriptor(request.uri, "r");
        // The resolver can return null instead of throwing, so a null descriptor becomes an
        // IOException that names the uri.
        if (descriptor == null) {
            throw new IOException("Cannot open " + request.uri);
        }
        return pooledFactory.readAll(descriptor.createInputStream());
    }
}
