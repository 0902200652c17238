package app.consent;

import com.facebook.quicklog.QuickPerformanceLogger;

/**
 * Ends a logged provider operation's marker as a success (action 2) once its block returned.
 */
public final class TaggedCallback implements Invokable2<Object, Object, Object> {
    public final AbstractBaseQplLogger logger;
    // Kept from the constructor: 18 for a request, 20 for a session operation.
    public final int tag;

    public TaggedCallback(AbstractBaseQplLogger logger, int tag) {
        this.logger = logger;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object result, Object marker) {
        ((QuickPerformanceLogger) logger.performanceLogger$delegate.getValue()).markerEnd(((QplMarker) marker).getMarkerId(), (short) 2);
        return Unit.INSTANCE;
    }
}
