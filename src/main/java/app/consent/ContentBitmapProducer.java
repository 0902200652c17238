package app.consent;

import android.content.ContentResolver;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Size;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.concurrent.Executor;

/** Decodes the image of a content uri with the platform image decoder (a Bitmap). */
public final class ContentBitmapProducer implements ImageSequence {
    public final ContentResolver contentResolver;
    /** The executor the producer's sequence runs it on. */
    public final Executor executor;
    public ContentBitmapProducer(ContentResolver contentResolver, Executor executor) {
        this.contentResolver = contentResolver;
        this.executor = executor;
    }

    @Override
    public Object produce(ImageRequest request) throws IOException {
        return android.graphics.ImageDecoder.decodeBitmap(android.graphics.ImageDecoder.createSource(contentResolver, request.uri));
    }
}
