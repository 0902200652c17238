package app.consent;

import java.util.function.Consumer;

/**
 * Hands a query's parsed response to the callback waiting for it: kind 0 a NUX blocking pull,
 * 1 an incremental consent pull, 2 the blocking-flow check, 3 an upload.
 */
public final class ResponseHandler implements Consumer<Object> {
    public final Object callback;
    public final int kind;

    public ResponseHandler(Object callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void accept(Object response) {
        switch (kind) {
            case 0:
                ((NuxBlockingPullCallback) callback).onSuccess(response);
                return;
            case 1:
                ((LoginListener) callback).onSuccess(response);
                return;
            case 2:
                ((BlockingFlowCallback) callback).onSuccess(response);
                return;
            default:
                ((NetworkListener) callback).onSuccess(response);
        }
    }
}
