/*
 * Handles notification triggers: it parses the trigger's JSON metadata and reports a notification
 * trigger result through the handler context's callback, or fails the trigger when the metadata
 * cannot be read.
 */
package app.consent;

import android.os.RemoteException;

import com.meta.rl.trust.service.consent.triggers.NotificationConfig;
import com.meta.rl.trust.service.consent.triggers.TriggerHandlerInfo;
import com.meta.rl.trust.service.consent.triggers.TriggerNotificationHandlerMetadata;

import java.util.List;

public final class NotificationTriggerHandler implements TriggerHandler {
    public NotificationTriggerHandler() {
    }

    @Override
    public final void handle(HandlerContext handlerContext, ConsentTriggerDispatch consentTriggerDispatch, TriggerHandlerInfo triggerHandlerInfo, String rootNodeId) throws RemoteException {
        NotificationTrigger notificationTrigger;
        // Dispatch, handler info and handler context must all be non-null before any parsing
        // starts.
        Checks.checkBothNotNull(consentTriggerDispatch, triggerHandlerInfo);
        Checks.checkNotNull(handlerContext, 3);
        JsonMapper jsonMapper = CustomActionSerializer.MAPPER;
        TriggerNotificationHandlerMetadata triggerNotificationHandlerMetadata = (TriggerNotificationHandlerMetadata) JsonMapper.getInstance().readValue(TriggerNotificationHandlerMetadata.class, triggerHandlerInfo.metadata);
        // A null parse result counts as missing or malformed metadata; the trigger is failed for
        // the dispatch owner and no result reaches the callback.
        if (triggerNotificationHandlerMetadata == null) {
            ConsentTriggerController.failTrigger(handlerContext, consentTriggerDispatch.owner, "TriggerNotificationHandler: No or bad metadata");
            return;
        }
        List<NotificationConfig> list = triggerNotificationHandlerMetadata.notifications;
        // A null or empty notifications list still produces a result, an EmptyNotificationTrigger
        // with the same trigger id, rather than failing the trigger.
        if (list != null && !list.isEmpty()) {
            list.size();
            notificationTrigger = new NotificationsTrigger(handlerContext.triggerId, list);
        } else {
            notificationTrigger = new EmptyNotificationTrigger(handlerContext.triggerId);
        }
        handlerContext.callback.onTriggerResult(notificationTrigger);
    }

    public NotificationTriggerHandler(int i) {
    }
}
