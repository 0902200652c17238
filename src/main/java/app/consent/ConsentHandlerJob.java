package app.consent;

import com.meta.rl.trust.service.consent.triggers.ConsentHandlerController;
import com.meta.rl.trust.service.consent.triggers.TriggerHandlerInfo;

/**
 * Records one event of a trigger on the handler controller's dispatcher ("launch_intent" once a
 * trigger's intent went to the client). It never suspends.
 */
public final class ConsentHandlerJob implements Function2<Object, Object, Object> {
    public final ConsentHandlerController controller;
    public final TriggerHandlerInfo info;
    public final String event;
    // Kept from the constructor; the dispatch passes 0.
    public final int kind;

    public ConsentHandlerJob(ConsentHandlerController controller, TriggerHandlerInfo info, String event, Object completion, int kind) {
        this.controller = controller;
        this.info = info;
        this.event = event;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        controller.recordEvent(info, event);
        return Unit.INSTANCE;
    }
}
