/*
 * Turns a trigger string into handler info and runs it. JSON text is converted directly, and its
 * parameters are parsed from paramsJson when only the text is present. Any other string is fetched
 * through the MuxTriggerDataProvider lazy value, with refresh passed along so a cached entry can
 * be skipped. The info's type selects a handler from TriggerRegistry.triggerHandlers.
 */
package com.meta.rl.trust.service.consent.triggers;

import app.consent.ConsentTriggerController;
import app.consent.Flags;
import app.consent.Function2;
import app.consent.HandlerContext;
import app.consent.JsonMapper;
import app.consent.LazyFactory;
import app.consent.LazyValue;
import app.consent.ParamsParser;
import app.consent.RltsLogger;
import app.consent.TriggerHandler;
import app.consent.TriggerRegistry;
import app.consent.Unit;

import java.util.Map;

/**
 * The body of ConsentTriggerController.handleTrigger: finds the trigger's handler info (given as
 * JSON, or fetched for a trigger point) and hands it to the handler registered for its type. Every
 * way it can fail ends in failTrigger, so the caller always hears back. It never suspends.
 */
public final class ConsentTriggerController$handleTrigger$1 implements Function2<Object, Object, Object> {
    public final HandlerContext handlerContext;
    public final ConsentTriggerController controller;
    public final String triggerData;
    public final boolean refresh;

    public ConsentTriggerController$handleTrigger$1(HandlerContext handlerContext, ConsentTriggerController controller, String triggerData,
            Object completion, boolean refresh) {
        this.handlerContext = handlerContext;
        this.controller = controller;
        this.triggerData = triggerData;
        this.refresh = refresh;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        try {
            TriggerHandlerInfo info = resolve();
            if (info == null) {
                ConsentTriggerController.failTrigger(handlerContext, controller, "No trigger found for \"" + triggerData + '"');
                return Unit.INSTANCE;
            }
            // A null type is handled like an unregistered one, so both end in the "No handler
            // found" failure.
            TriggerHandler handler = info.type != null ? TriggerRegistry.triggerHandlers.get(info.type) : null;
            if (handler == null) {
                ConsentTriggerController.failTrigger(handlerContext, controller, "No handler found for trigger \"" + info.type + '"');
                return Unit.INSTANCE;
            }
            RltsLogger.INSTANCE.debug("ConsentTriggerController", "handleTrigger: " + info.name + " -> " + info.type);
            // The handler gets the controller's dispatcher and the original trigger text as well
            // as the resolved info.
            handler.handle(handlerContext, controller.dispatcher, info, triggerData);
        } catch (Exception e) {
            ConsentTriggerController.failTrigger(handlerContext, controller, "handleTrigger failed: " + e);
        }
        return Unit.INSTANCE;
    }

    /** Trigger JSON (a stored notification trigger) is read as it is; anything else names a trigger point. */
    private TriggerHandlerInfo resolve() throws Exception {
        if (triggerData == null) {
            return null;
        }
        // Leading whitespace is ignored, so "  {...}" is read as stored trigger JSON and a plain
        // name is looked up as a trigger point.
        if (triggerData.trim().startsWith("{")) {
            TriggerHandlerInfo read = JsonMapper.getDefault().convertValue(TriggerHandlerInfo.class, triggerData);
            // Only read info that has paramsJson but no parsed params goes on to parsing; any
            // other result, including null, is returned unchanged.
            if (read == null || read.params != null || read.paramsJson == null) {
                return read;
            }
            Map<String, Object> params = (Map<String, Object>) ParamsParser.parse(read.paramsJson);
            // A new instance is needed because the fields are final; its metadata then holds the
            // parsed map instead of the JSON text.
            return new TriggerHandlerInfo(read.name, read.type, read.paramsJson, params, read.reloadOnComplete, read.extraDataJson);
        }
        MuxTriggerDataProvider provider = (MuxTriggerDataProvider) LazyValue.getValue(LazyFactory.createLazy(Flags.MUX_TRIGGER_DATA_PROVIDER));
        // A null result here becomes the "No trigger found" failure in invoke.
        return provider.fetchTrigger(triggerData, refresh);
    }
}
