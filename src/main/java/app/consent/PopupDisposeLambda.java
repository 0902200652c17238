/*
 * Shared callback that disposes the given PopupState only when it is still attached to a window; a
 * detached one is left as is.
 */
package app.consent;

public final class PopupDisposeLambda extends BaseFunction implements Function1 {
    public static final PopupDisposeLambda INSTANCE = new PopupDisposeLambda();

    public PopupDisposeLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        if (((PopupState) obj).isAttachedToWindow()) {
            ((PopupState) obj).dispose();
        }
        return Unit.INSTANCE;
    }
}
