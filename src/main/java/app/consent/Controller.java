package app.consent;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;

import com.meta.rl.consent.api.aidl.ConsentServiceHost;
import com.meta.rl.consent.api.aidl.ConsentServiceHost$Stub;
import com.meta.rl.consent.api.aidl.ConsentTriggerCallback$Stub;
import com.meta.rl.consent.api.aidl.ConsentTriggerCompletionResult;
import com.meta.rl.consent.api.aidl.ConsentTriggerIntentParams;
import com.meta.rl.consent.api.aidl.ConsentTriggerPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * A client of the app's own consent service, as the on-boot screen uses it: binds the service
 * (connect/disconnect), tells each listener of dispatchQueue (a Function1 taking the new
 * ConnectionState) when the connection changes, and runs a consent trigger through the service
 * (launchFlow).
 */
public final class Controller implements ServiceConnection {
    public static final String SERVICE_CLASS = "com.meta.rl.trust.service.consent.ConsentService";

    public final Context context;
    /** The connection's ConnectionState. */
    public Object connection = ConnectionState.DISCONNECTED;
    /** Listeners of connection changes (Function1 of ConnectionState), in order. */
    public List dispatchQueue;
    public ConsentServiceHost service;

    public Controller(Context context, List listeners) {
        this.context = context;
        this.dispatchQueue = listeners == null ? new ArrayList() : listeners;
    }

    public final void connect() {
        if (((ConnectionState) connection).status != ConnectionStatus.DISCONNECTED) {
            return;
        }
        update(ConnectionState.CONNECTING);
        Intent intent = new Intent().setClassName(context.getPackageName(), SERVICE_CLASS);
        boolean bound;
        try {
            bound = context.bindService(intent, this, Context.BIND_AUTO_CREATE);
        } catch (SecurityException e) {
            LogFacade.INSTANCE.info("OnBootConsentLauncherActivity", "Cannot bind the consent service: " + e);
            bound = false;
        }
        if (!bound) {
            update(ConnectionState.DISCONNECTED);
        }
    }

    public final void disconnect() {
        if (((ConnectionState) connection).status == ConnectionStatus.DISCONNECTED) {
            return;
        }
        try {
            context.unbindService(this);
        } catch (IllegalArgumentException e) {
            // Never bound: nothing to release.
        }
        service = null;
        update(ConnectionState.DISCONNECTED);
    }

    /** Stops using the service (the screen is done): disconnects. */
    public final void stop() {
        disconnect();
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        service = ConsentServiceHost$Stub.asInterface(binder);
        update(service != null ? ConnectionState.CONNECTED : ConnectionState.DISCONNECTED);
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        service = null;
        // The service died while bound: the system binds it again, and disconnect() still unbinds.
        if (((ConnectionState) connection).status != ConnectionStatus.DISCONNECTED) {
            update(ConnectionState.CONNECTING);
        }
    }

    private void update(ConnectionState state) {
        connection = state;
        for (Object listener : new ArrayList<Object>(dispatchQueue)) {
            ((Function1) listener).invoke(state);
        }
    }

    /**
     * Runs the session's trigger through the connected service: an intent the service asks for
     * (the consent screen) is sent from context, and the completion reaches onResult, on the main
     * thread, as a ConsentTriggerCompletionResult2.
     */
    public static final void launchFlow(Context context, ConsentSession session, Controller controller, Function1 onResult) {
        ConsentServiceHost host = controller.service;
        if (host == null) {
            throw new IllegalStateException("The consent service is not connected");
        }
        ConsentTriggerPoint point = new ConsentTriggerPoint();
        point.name = session.triggerName;
        point.extras = new Bundle();
        try {
            host.triggerConsent(new TriggerCallback(context, session, onResult), point, session.callerId);
        } catch (RemoteException e) {
            throw new IllegalStateException("triggerConsent failed", e);
        }
    }

    /** The service's callback for one trigger. */
    static final class TriggerCallback extends ConsentTriggerCallback$Stub {
        final Context context;
        final ConsentSession session;
        final Function1 onResult;
        final Handler main = new Handler(Looper.getMainLooper());

        TriggerCallback(Context context, ConsentSession session, Function1 onResult) {
            this.context = context;
            this.session = session;
            this.onResult = onResult;
        }

        @Override
        public void onIntentRequired(ConsentTriggerIntentParams params) {
            PendingIntent payload = params == null ? null : params.payload;
            if (payload == null) {
                return;
            }
            main.post(() -> {
                try {
                    payload.send(context, 0, null);
                } catch (PendingIntent.CanceledException e) {
                    LogFacade.INSTANCE.info("OnBootConsentLauncherActivity", "Consent intent was cancelled");
                    complete(false, "intent cancelled");
                }
            });
        }

        @Override
        public void onComplete(ConsentTriggerCompletionResult result) {
            boolean success = result != null && result.success;
            String error = result == null ? "no result" : result.errorInfo;
            main.post(() -> complete(success, error));
        }

        void complete(boolean success, String error) {
            onResult.invoke(new ConsentTriggerCompletionResult2(session.triggerName, error, success));
        }
    }
}
