/*
 * Reads an app resource to bytes for an image request. The last path segment of the request's URI
 * is parsed as a resource id. That raw resource is opened from resources, and pooledFactory reads
 * the whole stream.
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

/** Reads an app resource (android.resource://package/id) to bytes. */
public final class ResourceProducer implements ImageSequence {
    public final Resources resources;
    public final BufferStreamFactory pooledFactory;
    /** The executor the producer's sequence runs it on. */
    public final Executor executor;
    public ResourceProducer(Resources resources, BufferStreamFactory pooledFactory, Executor executor) {
        this.resources = resources;
        this.pooledFactory = pooledFactory;
        this.executor = executor;
    }

    @Override
    public Object produce(ImageRequest request) throws IOException {
        Uri uri = request.uri;
        // A null URI leaves last null, and parseInt(null) throws NumberFormatException. So a
        // missing URI, a missing segment and a non-numeric one like "logo" all end in the
        // IOException below.
        String last = uri == null ? null : uri.getLastPathSegment();
        int id;
        try {
            id = Integer.parseInt(last);
        } catch (NumberFormatException e) {
            throw new IOException("No resource id in " + uri, e);
        }
        return pooledFactory.readAll(resources.openRawResource(id));
    }
}
