package app.consent;

import androidx.compose.ui.platform.AndroidPlatformTextInputSession;

/**
 * A callback capturing one value. Kind 18: the target is a text-input session, whose job is
 * cancelled (its input method session ends).
 */
public final class CapturingLambda extends BaseFunction implements Function0 {
    public final Object target;
    public final int kind;

    private CapturingLambda(Object target, int kind) {
        super(0);
        this.target = target;
        this.kind = kind;
    }

    public static CapturingLambda of(Object target, int kind) {
        return new CapturingLambda(target, kind);
    }

    @Override
    public Object invoke() {
        if (this.target instanceof AndroidPlatformTextInputSession) {
            ((AndroidPlatformTextInputSession) this.target).A01.job.cancel();
        }
        return Unit.INSTANCE;
    }
}
