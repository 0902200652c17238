package app.consent;

import androidx.compose.ui.platform.AndroidPlatformTextInputSession;

/**
 * Runs when a started input method is cancelled: the session's active request is dropped and the
 * input service stops (kind 7; the cause is ignored).
 */
public final class InputLambda extends BaseFunction implements Function1 {
    public final AndroidPlatformTextInputSession session;
    public final int kind;
    public final Object request;

    public InputLambda(AndroidPlatformTextInputSession session, int kind, Object request) {
        super(1);
        this.session = session;
        this.kind = kind;
        this.request = request;
    }

    @Override
    public Object invoke(Object cause) {
        InputSessionHolder holder = this.session.A01;
        ActiveInputRequest active = holder.activeRequest.getAndSet(null);
        if (active != null) {
            active.service.stopInput();
        }
        return Unit.INSTANCE;
    }
}
