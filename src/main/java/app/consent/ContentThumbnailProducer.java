package app.consent;

import android.content.ContentResolver;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Size;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.concurrent.Executor;

/** Gives the content provider's own thumbnail of a content uri (a decoded Bitmap). */
public final class ContentThumbnailProducer implements ThumbnailSource {
    /** The edge of the previews, in pixels. */
    public static final int PREVIEW_SIZE = 512;
    public final ContentResolver contentResolver;
    public final BufferStreamFactory pooledFactory;
    /** The executor the producer's sequence runs it on. */
    public final Executor executor;
    public ContentThumbnailProducer(ContentResolver contentResolver, BufferStreamFactory pooledFactory, Executor executor) {
        this.contentResolver = contentResolver;
        this.pooledFactory = pooledFactory;
        this.executor = executor;
    }

    @Override
    public boolean canProvide(ImageRequest request) {
        return request.uri != null && ContentResolver.SCHEME_CONTENT.equals(request.uri.getScheme());
    }

    @Override
    public Object produce(ImageRequest request) throws IOException {
        return contentResolver.loadThumbnail(request.uri, new Size(PREVIEW_SIZE, PREVIEW_SIZE), null);
    }
}
