package app.consent;

import com.meta.rl.trust.service.notifications.NotificationDeliveryManager;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Handles a tap on a notification button that runs in the background: the button's actions are
 * reported to the server as the notification's interaction data (through the background worker).
 */
public class NotificationActionHandler {
    private static final Executor EXECUTOR = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "NotificationActions");
        thread.setDaemon(true);
        return thread;
    });

    public final LazyValue managerProvider = LazyFactory.createLazy(Flags.INJECTOR);

    public NotificationActionHandler() {
    }

    /**
     * buttonActions is the button's action data ("" when it had none), notificationConfig the
     * serialised config of the notification that was tapped.
     */
    public void handle(String buttonActions, int notificationId, String notificationConfig) {
        NotificationDeliveryManager manager = (NotificationDeliveryManager) LazyValue.getValue(managerProvider);
        InteractionDataSenderTask task = new InteractionDataSenderTask(manager, buttonActions, notificationId);
        EXECUTOR.execute(task::execute);
    }
}
