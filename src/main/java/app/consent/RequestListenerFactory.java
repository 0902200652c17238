package app.consent;

import android.graphics.Bitmap;

/**
 * Subscribes a media fetch to its data source: the bitmap (or the failure) resumes the suspended
 * fetch as a BitmapResult (or FailureResult).
 */
public final class RequestListenerFactory implements SettableDataSource.Subscriber {
    public final MediaFetcher mediaFetcher;
    public final ResultFuture future;

    public RequestListenerFactory(MediaFetcher mediaFetcher, ResultFuture future) {
        this.mediaFetcher = mediaFetcher;
        this.future = future;
    }

    @Override
    public void onNewResult(SettableDataSource<?> dataSource) {
        Object result = dataSource.getResult();
        if (result instanceof Bitmap) {
            future.resume(new BitmapResult((Bitmap) result));
        } else {
            future.resume(new FailureResult(new IllegalStateException("No bitmap in result: " + result)));
        }
    }

    @Override
    public void onFailure(SettableDataSource<?> dataSource) {
        future.resume(new FailureResult(dataSource.getFailureCause()));
    }
}
