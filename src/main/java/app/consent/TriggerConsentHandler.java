/*
 * Handles a consent trigger: it decodes the trigger's JSON metadata, turns it into a pending
 * consent intent, reports that through the handler context's callback and then launches the
 * trigger. Missing metadata, a missing flow name or an initial prompt that fails to compile each
 * fail the trigger through ConsentTriggerController and return early. A ConsentObserverImpl for
 * the flow is added to the shared observer list before the result is reported. A performance
 * marker spans the whole call, is annotated with the trigger's fields and steps, and is ended in
 * the finally block.
 */
package app.consent;

import android.app.PendingIntent;
import android.os.RemoteException;

import app.ConsentObservableCallback;
import app.ConsentObserverRegistry;

import com.meta.rl.trust.service.consent.common.ConsentModality;
import com.meta.rl.trust.service.consent.triggers.TriggerConsentHandlerMetadata;
import com.meta.rl.trust.service.consent.triggers.TriggerHandlerInfo;

import java.util.concurrent.CopyOnWriteArrayList;

public final class TriggerConsentHandler implements TriggerHandler {

    /**
     * Lazy marker logger; every marker call in handle uses the same marker id.
     */
    public final LazyValue markerLogger;

    public TriggerConsentHandler() {
        this.markerLogger = LazyFactory.createLazy(Flags.MARKER);
    }


    @Override
    public final void handle(HandlerContext handlerContext, ConsentTriggerDispatch triggerDispatch,
                                    TriggerHandlerInfo triggerHandlerInfo, String string) throws RemoteException {
        // blocking below is true only when the modality ordinal equals BLOCKING's.
        int expectedOrdinal = ConsentModality.BLOCKING.ordinal();
        Checks.checkParams(triggerHandlerInfo, 2, handlerContext);

        String errorMessage = null;

        try {
            try {

                LazyValue.getTypedValue(markerLogger).logger.markerStart(865407480);
                LazyValue.getTypedValue(markerLogger).annotate(865407480, "name", triggerHandlerInfo.name);
                LazyValue.getTypedValue(markerLogger).annotate(865407480, "type", triggerHandlerInfo.type);
                LazyValue.getTypedValue(markerLogger).annotate(865407480, "reload_on_complete", String.valueOf(triggerHandlerInfo.reloadOnComplete));

                final JsonMapper instance = JsonMapper.getInstance();
                final Class clazz = TriggerConsentHandlerMetadata.class;
                final TriggerConsentHandlerMetadata triggerConsentHandlerMetadata =
                        (TriggerConsentHandlerMetadata) instance.fromJson(clazz, triggerHandlerInfo.metadata);

                // A null result stands for absent or unparseable metadata, so the trigger is
                // failed and the marker ended with a reason; the finally block still calls
                // markerEnd afterwards, with errorMessage null.
                if (triggerConsentHandlerMetadata == null) {
                    ConsentTriggerController.failTrigger(handlerContext, triggerDispatch.owner, "TriggerConsentHandler: No or bad metadata");
                    LazyValue.getTypedValue(markerLogger).markerEnd(865407480, "no_or_bad_metadata");
                    return;
                }

                String flowName = triggerConsentHandlerMetadata.flowName;
                if (flowName == null) {
                    ConsentTriggerController.failTrigger(handlerContext, triggerDispatch.owner, "TriggerConsentHandler: No flowName");
                    LazyValue.getTypedValue(markerLogger).markerEnd(865407480, "no_flow_name");
                    return;
                }
                LazyValue.getTypedValue(markerLogger).annotate(865407480, "flow_name", flowName);

                ConsentModality modality = triggerConsentHandlerMetadata.modality;
                // A null modality counts as non-blocking.
                boolean blocking = modality != null && modality.ordinal() == expectedOrdinal;
                LazyValue.getTypedValue(markerLogger).annotate(865407480, "blocking", String.valueOf(blocking));

                String compile = triggerConsentHandlerMetadata.localInitialPrompt;
                final String initialPrompt;
                // A local initial prompt is compiled against the store registry and resolved to
                // text; a CsDslException fails the trigger rather than launching with that prompt.
                if (compile != null) {
                    String text;
                    try {
                        Store storeRegistry = StoreRegistry.INSTANCE;
                        StoreHolder storeHolder = new StoreHolder(storeRegistry);
                        text = CsDslParser.parse(CsDslCompiler.compile(storeHolder), compile).resolve().text;

                        final String tag = "TriggerConsentHandler";
                        final String str2 = "Initial prompt: ";
                        RltsLogger.INSTANCE.debug(tag, ComposerChangedCheck.concatInto(str2, text, ScalarHelpers.newStringBuilder()));
                    } catch (CsDslException e) {
                        RltsLogger.INSTANCE.error("TriggerConsentHandler", "Invalid CsDsl", e);
                        ConsentTriggerController.failTrigger(handlerContext, triggerDispatch.owner, "TriggerConsentHandler: Invalid CsDsl");
                        LazyValue.getTypedValue(markerLogger).markerEnd(865407480, StringFormatter.join("Invalid CsDsl ", e));
                        return;
                    }

                    initialPrompt = text;

                    LazyValue.getTypedValue(markerLogger).annotate(865407480, "initialPrompt", initialPrompt);

                } else {
                    initialPrompt = null;

                }

                final String id = handlerContext.callbackId;

                // The intent carries the flow name, the resolved prompt or null, the callback id
                // and the blocking flag.
                PendingIntent consentIntent = IntentFactory.createConsentIntent(AppContext.get(), string, flowName, initialPrompt, null, id, blocking, false);

                final String str5 = handlerContext.triggerId;
                ConsentPendingEvent pendingEvent = new ConsentPendingEvent(consentIntent, str5);

                DataChangeTracker.track(LazyValue.getTypedValue(markerLogger), "get_pending_intent", 865407480);

                // The observer joins the shared list before the result is posted and the intent
                // launched, so it is already registered when the flow starts.
                final CopyOnWriteArrayList<ConsentObservableCallback> observers = ConsentObserverRegistry.observers;
                final ConsentObserverImpl consentObserverImpl = new ConsentObserverImpl(handlerContext, triggerDispatch, flowName);
                observers.add(consentObserverImpl);

                observers.size();
                DataChangeTracker.track(LazyValue.getTypedValue(markerLogger), "add_consent_observer", 865407480);

                // The pending event pairs the intent with the trigger id; this call and the launch
                // below can throw, and the catch records what they throw.
                handlerContext.callback.onTriggerResult(pendingEvent);

                triggerDispatch.launchIntent(triggerHandlerInfo);
                DataChangeTracker.track(LazyValue.getTypedValue(markerLogger), "on_launch_intent", 865407480);

            } catch (Exception e) {
                // The message is kept so that the finally block ends the marker with it, and the
                // exception is rethrown unchanged.
                errorMessage = e.getMessage();
                throw e;
            }
        } finally {
            // On success errorMessage is still null, so the marker ends with no error text.
            LazyValue.getTypedValue(markerLogger).markerEnd(865407480, errorMessage);

        }
    }
}
