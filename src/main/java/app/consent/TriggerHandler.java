package app.consent;

import android.os.RemoteException;

import com.meta.rl.trust.service.consent.triggers.TriggerHandlerInfo;

/**
 * Handles one trigger type (see TriggerRegistry). source is the trigger point or stored trigger
 * the trigger came from.
 */
public interface TriggerHandler {
    void handle(HandlerContext handlerContext, ConsentTriggerDispatch dispatch, TriggerHandlerInfo info, String source) throws RemoteException;
}
