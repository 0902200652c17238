package app.consent;

import android.content.ContentResolver;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;

/**
 * The image pipeline's sequences for notification images: which producers a request goes through,
 * by the scheme of its uri. The sequences are made lazily by LambdaTask kinds 0–10.
 */
public final class ProducerSequences {
    /** The executors the producers run on. */
    public static final class Executors {
        public final Executor backgroundExecutor;
        public final Executor ioExecutor;

        public Executors(Executor backgroundExecutor, Executor ioExecutor) {
            this.backgroundExecutor = backgroundExecutor;
            this.ioExecutor = ioExecutor;
        }
    }

    /** What the producers read from. */
    public static final class Producers {
        public final ContentResolver contentResolver;
        public final Resources resources;
        public final BufferStreamFactory pooledFactory;
        public final Executors executors;

        public Producers(ContentResolver contentResolver, Resources resources, BufferStreamFactory pooledFactory,
                Executors executors) {
            this.contentResolver = contentResolver;
            this.resources = resources;
            this.pooledFactory = pooledFactory;
            this.executors = executors;
        }
    }

    public final Producers producers;
    public final SyncLazy<Object> contentSequence = Lazies.create(LazyMode.SYNCHRONIZED, new LambdaTask(this, 0));
    public final SyncLazy<Object> localSequence = Lazies.create(LazyMode.SYNCHRONIZED, new LambdaTask(this, 3));
    public final SyncLazy<Object> resourceSequence = Lazies.create(LazyMode.SYNCHRONIZED, new LambdaTask(this, 4));
    public final SyncLazy<Object> decodeSequence = Lazies.create(LazyMode.SYNCHRONIZED, new LambdaTask(this, 5));
    public final SyncLazy<Object> networkSequence = Lazies.create(LazyMode.SYNCHRONIZED, new LambdaTask(this, 6));
    public final SyncLazy<Object> encodedSequence = Lazies.create(LazyMode.SYNCHRONIZED, new LambdaTask(this, 10));
    public final SyncLazy<Object> cachedNetworkSequence = Lazies.create(LazyMode.SYNCHRONIZED, new LambdaTask(this, 1));
    public final SyncLazy<Object> trackedNetworkSequence = Lazies.create(LazyMode.SYNCHRONIZED, new LambdaTask(this, 2));
    public final SyncLazy<Object> cachedLocalSequence = Lazies.create(LazyMode.SYNCHRONIZED, new LambdaTask(this, 7));
    public final SyncLazy<Object> trackedLocalSequence = Lazies.create(LazyMode.SYNCHRONIZED, new LambdaTask(this, 9));
    public final SyncLazy<Object> encodedBytesSequence = Lazies.create(LazyMode.SYNCHRONIZED, new LambdaTask(this, 8));

    public ProducerSequences(Producers producers) {
        this.producers = producers;
    }

    /** The sequence for a request: file, android.resource, content or (anything else) fetched, cached. */
    public ImageSequence sequenceFor(ImageRequest request) {
        Uri uri = request.uri;
        String scheme = uri == null ? null : uri.getScheme();
        if ("file".equals(scheme)) {
            return (ImageSequence) cachedLocalSequence.getValue();
        }
        if (ContentResolver.SCHEME_ANDROID_RESOURCE.equals(scheme)) {
            return (ImageSequence) resourceSequence.getValue();
        }
        if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            return (ImageSequence) contentSequence.getValue();
        }
        return (ImageSequence) cachedNetworkSequence.getValue();
    }

    /** Runs the producer on the io executor; the caller waits for its result. */
    public ImageSequence sequenceForFetch(ImageSequence producer) {
        return request -> runOn(producers.executors.ioExecutor, () -> producer.produce(request));
    }

    /** Runs the producer on the background executor, for requests of a local uri only. */
    public ImageSequence sequenceForLocal(ImageSequence producer) {
        return request -> {
            String scheme = request.uri == null ? null : request.uri.getScheme();
            if (scheme == null || scheme.startsWith("http")) {
                throw new IOException("Not a local image: " + request.uri);
            }
            return runOn(producers.executors.backgroundExecutor, () -> producer.produce(request));
        };
    }

    /** The sequence's result as encoded bytes (a decoded Bitmap is compressed to PNG). */
    public ImageSequence sequenceForEncoded(ImageSequence sequence) {
        return request -> {
            Object result = sequence.produce(request);
            if (result instanceof Bitmap) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                ((Bitmap) result).compress(Bitmap.CompressFormat.PNG, 100, out);
                return out.toByteArray();
            }
            return result;
        };
    }

    /** The first thumbnail source that can give a preview of the request, else the whole image. */
    public ImageSequence sequenceWithThumbnails(ImageSequence producer, ThumbnailSource[] thumbnails) {
        ImageSequence local = sequenceForLocal(producer);
        return request -> {
            for (ThumbnailSource thumbnail : thumbnails) {
                if (thumbnail.canProvide(request)) {
                    Object preview = thumbnail.produce(request);
                    if (preview != null) {
                        return preview;
                    }
                }
            }
            return local.produce(request);
        };
    }

    /** Runs work on executor and waits for it; its IOException is rethrown as such. */
    public static Object runOn(Executor executor, Callable<Object> work) throws IOException {
        FutureTask<Object> task = new FutureTask<>(work);
        executor.execute(task);
        try {
            return task.get();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException("Interrupted", e);
        } catch (ExecutionException e) {
            Throwable cause = e.getCause();
            if (cause instanceof IOException) {
                throw (IOException) cause;
            }
            throw new IOException(cause);
        }
    }
}
