package com.meta.rl.trust.service.consent.ui;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Handler;
import android.os.Looper;

import androidx.compose.runtime.MutableState;

import app.consent.Checks;
import app.consent.ConnectionState;
import app.consent.ConsentLocalPrefStore;
import app.consent.ConsentSession;
import app.consent.LambdaTask;
import app.consent.LazyFactory;
import app.consent.LazyMode;
import app.consent.LogFacade;
import app.consent.NetworkWatcher;
import app.consent.NotificationStorage;
import app.consent.OnBootNetworkAvailableHandler;
import app.consent.OnBootNetworkLostHandler;
import app.consent.OnBootTriggerStatus;
import app.consent.ThemeOverride;
import app.consent.ThemeWrapper;
import app.consent.ValueHolder;

import com.meta.rl.trust.service.RLTSApplication;

/**
 * State of the on-boot blocking consent screen. Each state is kept once and read under the names
 * its callers use: triggerStatus = consentState = blockingResult; handled = pendingTrigger (the
 * flow finished while the screen was paused); connected = consentAccepted (the network is up);
 * loading = blocking (the flow is still to finish). Leaving blocking mode clears the eligibility
 * preference (so the system stops holding the device on this screen) and raises showDialog, on
 * which the screen finishes its task.
 */
public final class OnBootFlowViewModel extends app.consent.ViewModel {
    public static final String ON_BOOT_TRIGGER = "OnBoot";

    public final Context context;
    public final MutableState<OnBootTriggerStatus> triggerStatus = Checks.mutableStateOf(OnBootTriggerStatus.NotStarted);
    public final MutableState<OnBootTriggerStatus> consentState = triggerStatus;
    public final MutableState<OnBootTriggerStatus> blockingResult = triggerStatus;
    public final MutableState<Boolean> handled = Checks.mutableStateOf(false);
    public final MutableState<Boolean> pendingTrigger = handled;
    public final MutableState<Boolean> connected;
    public final MutableState<Boolean> consentAccepted;
    /** The consent service connection (also stateHolder, which the Controller's listener sets). */
    public final MutableState<ConnectionState> connectionState = Checks.mutableStateOf(ConnectionState.DISCONNECTED);
    public final MutableState<ConnectionState> stateHolder = connectionState;
    public final MutableState<Boolean> loading = Checks.mutableStateOf(true);
    public final MutableState<Boolean> blocking = loading;
    public final MutableState<Boolean> showDialog = Checks.mutableStateOf(false);
    public final MutableState<Boolean> paused = Checks.mutableStateOf(false);
    public final MutableState<Integer> retryCount = Checks.mutableStateOf(0);
    public final MutableState<ThemeWrapper> themeState = Checks.mutableStateOf(null);
    public ThemeOverride themeOverride;

    /** The network waits (ms) at start and after a loss, and the relaunch retry limit. */
    public final ValueHolder initialDelay = LazyFactory.lazy(LazyMode.NONE, new LambdaTask(this, 47));
    public final ValueHolder retryDelay = LazyFactory.lazy(LazyMode.NONE, new LambdaTask(this, 48));
    public final ValueHolder maxRetryCount = LazyFactory.lazy(LazyMode.NONE, new LambdaTask(this, 49));

    public final Handler handler = new Handler(Looper.getMainLooper());
    /** The network came back: the wait for it ends. */
    public final Runnable onlineRunnable = () -> LogFacade.INSTANCE.debug("OnBootFlowViewModel", "Connectivity restored");
    /** The wait for the network ran out: blocking mode ends. */
    public final Runnable timeoutRunnable = () -> exitBlockingState("No internet connection. Timed out waiting for connectivity.");
    public NetworkWatcher networkWatcher;

    public OnBootFlowViewModel(Application application) {
        this.context = application;
        this.connected = Checks.mutableStateOf(isOnline(application));
        this.consentAccepted = connected;
        if (application instanceof RLTSApplication) {
            ((RLTSApplication) application).isBootBlocking = true;
        }
    }

    static boolean isOnline(Context context) {
        ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
        Network network = manager == null ? null : manager.getActiveNetwork();
        NetworkCapabilities capabilities = network == null ? null : manager.getNetworkCapabilities(network);
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    /**
     * Follows the network for the activity (once): its handlers keep connected up to date and
     * start or stop the wait for connectivity; offline at start, the wait begins at once.
     */
    public final void watchNetwork(OnBootConsentLauncherActivity activity) {
        if (networkWatcher != null) {
            return;
        }
        networkWatcher = new NetworkWatcher(context, new OnBootNetworkAvailableHandler(activity),
                new OnBootNetworkLostHandler(activity));
        ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
        if (manager != null) {
            manager.registerNetworkCallback(networkWatcher.request, networkWatcher.callbacks);
        }
        if (!connected.getValue()) {
            long wait = ((Number) initialDelay.getValue()).longValue();
            LogFacade.INSTANCE.debug("OnBootFlowViewModel", "No internet connection. Waiting " + wait + " to restore connectivity.");
            handler.postDelayed(timeoutRunnable, wait);
        }
    }

    /**
     * The on-boot trigger to run now, for this app. It does not suspend; continuation is the
     * caller's frame.
     */
    public final Object processTrigger(Object continuation) {
        LogFacade.INSTANCE.debug("OnBootFlowViewModel", "processTrigger");
        return new ConsentSession(ON_BOOT_TRIGGER, context.getPackageName());
    }

    /** Leaves blocking mode (see the class comment); the reason is logged. */
    public final void exitBlockingState(String reason) {
        LogFacade.INSTANCE.info("OnBootFlowViewModel", "Exiting boot blocking mode: " + reason);
        handler.removeCallbacks(timeoutRunnable);
        loading.setValue(false);
        ((ConsentLocalPrefStore) NotificationStorage.storageLazy.getValue()).putBoolean("on_boot_blocking_consent_eligible", false);
        if (context instanceof RLTSApplication) {
            ((RLTSApplication) context).isBootBlocking = false;
        }
        showDialog.setValue(true);
    }

    public final void exitBlockingMode(String reason) {
        exitBlockingState(reason);
    }

    @Override
    public void onCleared() {
        handler.removeCallbacksAndMessages(null);
        if (networkWatcher != null) {
            ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
            if (manager != null) {
                try {
                    manager.unregisterNetworkCallback(networkWatcher.callbacks);
                } catch (IllegalArgumentException e) {
                    // Not registered.
                }
            }
        }
    }
}
