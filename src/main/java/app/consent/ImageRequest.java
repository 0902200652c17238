/*
 * Describes one image load in either of two shapes, each constructor filling the other shape's
 * fields with defaults. The pipeline reads uri and cacheLevel; the composable form keeps its model
 * and takes uri from it only when the model is a Uri.
 */
package app.consent;

import android.net.Uri;

/**
 * A request for an image. The image pipeline's form names the uri, delivery type, priority,
 * decode options and how far it may go (cacheLevel); the composable image's form carries the
 * placeholder, error drawable, scale, modifier chain, resolution cache, model and transition.
 */
public final class ImageRequest {
    public final Uri uri;
    public final ImageType imageType;
    public final Priority priority;
    public final RequestOptions options;
    public final CacheLevel cacheLevel;
    public final Object placeholder;
    public final Object errorDrawable;
    public final Object contentScale;
    public final Object chain;
    public final Object resolutionCache;
    public final Object model;
    public final Object transition;
    /**
     * Volatile, so a cancel on one thread is seen by isCancelled on another.
     */
    private volatile boolean cancelled;

    public ImageRequest(Uri uri, ImageType imageType, Priority priority, Object resizeOptions, Object rotationOptions,
            Object bytesRange, RequestOptions options, CacheLevel cacheLevel, Object postprocessor,
            boolean progressiveRendering, Object requestListener, Object resizingAllowed, Object delayMs,
            int maxWidth, int maxHeight, boolean localThumbnailPreviews, boolean diskCacheEnabled,
            boolean memoryCacheEnabled, boolean decodePrefetches) {
        this.uri = uri;
        this.imageType = imageType;
        this.priority = priority;
        // A null options falls back to RequestOptions.DEFAULT; the size, rotation, postprocessor,
        // listener and cache flags passed here are not stored.
        this.options = options == null ? RequestOptions.DEFAULT : options;
        this.cacheLevel = cacheLevel;
        this.placeholder = null;
        this.errorDrawable = null;
        this.contentScale = null;
        this.chain = null;
        this.resolutionCache = null;
        // The uri doubles as the model, so both forms expose the loaded source through model.
        this.model = uri;
        this.transition = null;
    }

    public ImageRequest(Object placeholder, Object errorDrawable, Object contentScale, Object chain,
            Object resolutionCache, Object model, Object transition) {
        // A non-Uri model leaves uri null, which makes ImagePipeline's decode fail with "No uri".
        this.uri = model instanceof Uri ? (Uri) model : null;
        this.imageType = ImageType.DECODED;
        this.priority = Priority.MEDIUM;
        this.options = RequestOptions.DEFAULT;
        // FULL_FETCH lets a memory-cache miss go on to a background decode.
        this.cacheLevel = CacheLevel.FULL_FETCH;
        this.placeholder = placeholder;
        this.errorDrawable = errorDrawable;
        this.contentScale = contentScale;
        this.chain = chain;
        this.resolutionCache = resolutionCache;
        this.model = model;
        this.transition = transition;
    }

    public void cancel() {
        cancelled = true;
    }

    public boolean isCancelled() {
        return cancelled;
    }
}
