package app.consent;

import android.content.ContentResolver;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Size;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.concurrent.Executor;

/** Reads a content uri (a local content provider's image) to bytes. */
public final class LocalContentProducer implements ImageSequence {
    public final ContentResolver contentResolver;
    public final BufferStreamFactory pooledFactory;
    /** The executor the producer's sequence runs it on. */
    public final Executor executor;
    public LocalContentProducer(ContentResolver contentResolver, BufferStreamFactory pooledFactory, Executor executor) {
        this.contentResolver = contentResolver;
        this.pooledFactory = pooledFactory;
        this.executor = executor;
    }

    @Override
    public Object produce(ImageRequest request) throws IOException {
        return pooledFactory.readAll(contentResolver.openInputStream(request.uri));
    }
}
