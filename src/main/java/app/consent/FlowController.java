package app.consent;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.meta.rl.trust.service.consent.ui.CUIFComposeActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The view model of the notification click activity: starts the consent flow a notification
 * button names, for a result, and finishes the handling when the flow returns (or when there is
 * no flow to start). Finish listeners run on the main thread.
 */
public final class FlowController extends ViewModel {
    public volatile OnNotificationClickUiState uiState = new OnNotificationClickUiState();
    public volatile boolean finished;
    private final List<Runnable> finishListeners = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public FlowController() {
    }

    /**
     * Starts the flow of "extra_flow_name" (with the intent's other extras) through launcher. The
     * button's actions, if any, are reported like a background button's.
     */
    public void handleIntent(Intent intent, ResultLauncher<Intent> launcher) {
        String flowName = intent.getStringExtra("extra_flow_name");
        int notificationId = intent.getIntExtra("extra_notif_id", 0);
        String buttonActions = intent.getStringExtra("extra_button_actions");
        if (buttonActions != null) {
            NotificationActionHandler actionHandler =
                    (NotificationActionHandler) LazyValue.getValue(LazyValue.createDefaultLazy(Flags.PROVIDER));
            actionHandler.handle(buttonActions, notificationId, intent.getStringExtra("extra_notif_config"));
        }
        if (flowName == null || flowName.isEmpty()) {
            uiState = new OnNotificationClickUiState(false, false, true);
            finishHandling();
            return;
        }
        Context context = AppContext.get();
        Intent flowIntent = new Intent(context, CUIFComposeActivity.class);
        if (intent.getExtras() != null) {
            flowIntent.putExtras(intent.getExtras());
        }
        flowIntent.putExtra("flow_name", flowName);
        flowIntent.putExtra(IntentFactory.EXTRA_SOURCE, "notification");
        uiState = new OnNotificationClickUiState(false, true, false);
        launcher.launch(flowIntent);
    }

    /** Ends the handling: the activity finishes. */
    public void finishHandling() {
        List<Runnable> listeners;
        synchronized (this) {
            if (finished) {
                return;
            }
            finished = true;
            uiState = new OnNotificationClickUiState(false, uiState.serviceConnected, uiState.showError);
            listeners = new ArrayList<>(finishListeners);
            finishListeners.clear();
        }
        for (Runnable listener : listeners) {
            mainHandler.post(listener);
        }
    }

    /** Runs listener (on the main thread) once the handling has finished. */
    public void onFinished(Runnable listener) {
        synchronized (this) {
            if (!finished) {
                finishListeners.add(listener);
                return;
            }
        }
        mainHandler.post(listener);
    }

    @Override
    public void onCleared() {
        synchronized (this) {
            finishListeners.clear();
        }
    }
}
