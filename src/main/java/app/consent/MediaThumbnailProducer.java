/*
 * Serves image requests whose uri is a file uri with a path. canProvide checks the scheme and the
 * path. produce asks the platform for a thumbnail of that file, square at
 * ContentThumbnailProducer.PREVIEW_SIZE.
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

/** Makes a preview of a local image file (a decoded Bitmap). */
public final class MediaThumbnailProducer implements ThumbnailSource {
    public final ContentResolver contentResolver;
    public final BufferStreamFactory pooledFactory;
    /** The executor the producer's sequence runs it on. */
    public final Executor executor;
    public MediaThumbnailProducer(ContentResolver contentResolver, BufferStreamFactory pooledFactory, Executor executor) {
        this.contentResolver = contentResolver;
        this.pooledFactory = pooledFactory;
        this.executor = executor;
    }

    @Override
    public boolean canProvide(ImageRequest request) {
        // Content or network uris, and a file uri without a path, get false.
        return request.uri != null && "file".equals(request.uri.getScheme()) && request.uri.getPath() != null;
    }

    @Override
    public Object produce(ImageRequest request) throws IOException {
        // The null cancellation signal means the decode cannot be cancelled. A missing or
        // unreadable file comes out as an IOException.
        return android.media.ThumbnailUtils.createImageThumbnail(new java.io.File(request.uri.getPath()),
                new Size(ContentThumbnailProducer.PREVIEW_SIZE, ContentThumbnailProducer.PREVIEW_SIZE), null);
    }
}
