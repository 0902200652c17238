package app.consent;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

/**
 * Asks the shell's resize service to size the activity's window: connect binds the service,
 * updateSize sends the size once connected (queued until then), disconnect unbinds.
 */
public final class ResizeIpcManager extends ResizeServiceConnector<IResizeIPCService$Stub$Proxy> {
    public ResizeIpcManager(Context context) {
        super(context);
    }

    public final void connect() {
        bind();
    }

    public final void disconnect() {
        unbind();
    }

    public final void updateSize(final int width, final int height) {
        final ResizeIpcManager manager = this;
        ResizeServiceConnector.runWhenConnected(this, new Action() {
            @Override
            public Object invoke() {
                IResizeIPCService$Stub$Proxy proxy = manager.service;
                if (proxy != null) {
                    try {
                        proxy.resize(ResizeServiceConnector.displayIdOf(manager), width, height);
                    } catch (RemoteException e) {
                        Log.e(TAG, "Failed to request window size " + width + "x" + height, e);
                    }
                }
                return Unit.INSTANCE;
            }
        });
    }
}
