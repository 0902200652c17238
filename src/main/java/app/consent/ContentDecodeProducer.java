/*
 * Opens the uri through the content resolver and decodes the stream with BitmapFactory, turning a
 * failed decode into an IOException; the executor is only stored here.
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

/** Decodes the image of a content uri to a Bitmap. */
public final class ContentDecodeProducer implements ImageSequence {
    public final ContentResolver contentResolver;
    /** The executor the producer's sequence runs it on. */
    public final Executor executor;
    public ContentDecodeProducer(ContentResolver contentResolver, Executor executor) {
        this.contentResolver = contentResolver;
        this.executor = executor;
    }

    @Override
    public Object produce(ImageRequest request) throws IOException {
        // Try-with-resources closes the stream whether decoding returns normally or throws.
        try (java.io.InputStream in = contentResolver.openInputStream(request.uri)) {
            Object bitmap = BitmapFactory.decodeStream(in);
            // BitmapFactory returns null instead of throwing when the data cannot be decoded, so
            // the null is turned into an exception that names the uri.
            if (bitmap == null) {
                throw new IOException("Cannot decode " + request.uri);
            }
            return bitmap;
        }
    }
}
