/*
 * Serves bitmaps through a SettableDataSource: fetchImage checks a byte-bounded LRU memory cache,
 * fails at once when the request may not go past memory, and otherwise queues a decode on two
 * daemon threads that caches the bitmap under the same key before completing the source.
 */
package app.consent;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.LruCache;

import com.facebook.common.callercontext.CallerContext;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads bitmaps for image requests: from the memory cache, or (for a full fetch) from a content,
 * file, android.resource, "res" (resource id), "asset" or http(s) uri, decoded in the background.
 */
public final class ImagePipeline {
    /**
     * The capacity is in bytes (8 MiB), because sizeOf charges each bitmap its byte count rather
     * than one per entry.
     */
    private static final int CACHE_BYTES = 8 * 1024 * 1024;
    private static final int HTTP_TIMEOUT_MS = 15_000;

    public final Context context;
    public final CacheKeyFactory keyFactory = CacheKeyFactory.INSTANCE;
    private final LruCache<Object, Bitmap> memoryCache = new LruCache<Object, Bitmap>(CACHE_BYTES) {
        @Override
        protected int sizeOf(Object key, Bitmap value) {
            return value.getByteCount();
        }
    };
    /**
     * Daemon threads keep pending decodes from holding the process alive, and at most two decodes
     * run at once.
     */
    private final ExecutorService decodeExecutor = Executors.newFixedThreadPool(2, runnable -> {
        Thread thread = new Thread(runnable, "ImagePipeline");
        thread.setDaemon(true);
        return thread;
    });

    public ImagePipeline(Context context) {
        this.context = context;
    }

    public static SettableDataSource<Bitmap> fetchImage(ImagePipeline pipeline, Object producerSequence, Object cacheKey,
            CacheLevel cacheLevel, ImageRequest request, CallerContext callerContext, Object requestListener) {
        SettableDataSource<Bitmap> dataSource = new SettableDataSource<>(0);
        Bitmap cached = pipeline.memoryCache.get(cacheKey);
        if (cached != null) {
            dataSource.setResult(cached);
            return dataSource;
        }
        // Any level other than FULL_FETCH lets only the memory cache answer, so a miss becomes a
        // failure.
        if (cacheLevel != CacheLevel.FULL_FETCH) {
            dataSource.setFailure(new IOException("Not in memory cache: " + cacheKey), null);
            return dataSource;
        }
        pipeline.decodeExecutor.execute(() -> {
            try {
                Bitmap bitmap = pipeline.decode(request);
                // BitmapFactory gives null for data it cannot decode; throwing here routes that
                // case to setFailure like other errors.
                if (bitmap == null) {
                    throw new IOException("Could not decode " + request.uri);
                }
                // The cache is filled before the result is published, so a fetch with this key
                // after completion hits memory.
                pipeline.memoryCache.put(cacheKey, bitmap);
                dataSource.setResult(bitmap);
            } catch (IOException | RuntimeException e) {
                dataSource.setFailure(e, null);
            }
        });
        return dataSource;
    }

    private Bitmap decode(ImageRequest request) throws IOException {
        Uri uri = request.uri;
        if (uri == null) {
            throw new IOException("No uri");
        }
        // A null scheme becomes the empty string so the switch reaches the content-resolver branch
        // instead of throwing.
        String scheme = uri.getScheme() == null ? "" : uri.getScheme();
        switch (scheme) {
            case "res":
                return BitmapFactory.decodeResource(context.getResources(), Integer.parseInt(uri.getPath().substring(1)));
            case "asset":
                try (InputStream in = context.getAssets().open(uri.getPath().substring(1))) {
                    return BitmapFactory.decodeStream(in);
                }
            case "http":
            case "https": {
                HttpURLConnection connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
                connection.setConnectTimeout(HTTP_TIMEOUT_MS);
                connection.setReadTimeout(HTTP_TIMEOUT_MS);
                // Connect and read each time out after 15 seconds; disconnect in finally releases
                // the connection even when reading fails.
                try (InputStream in = connection.getInputStream()) {
                    return BitmapFactory.decodeStream(in);
                } finally {
                    connection.disconnect();
                }
            }
            default:
                // Every other scheme goes through the content resolver; a null stream yields a
                // null bitmap, which fetchImage reports as a failure.
                try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                    return in == null ? null : BitmapFactory.decodeStream(in);
                }
        }
    }
}
