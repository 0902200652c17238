/*
 * Holds one animation for the composer and releases it when its remembered slot is abandoned or
 * forgotten. Both callbacks run the same release step, and onRemembered does nothing.
 */
package app.consent;

public final class AbandonableValue implements RememberObserver
{
    public final Animation value;

    public AbandonableValue(final Animation value) {
        this.value = value;
    }

    /**
     * Abandonable animations release themselves, and any other value goes to ScopeFactory.forget
     * with a new ForgetAction.
     */
    @Override
    public final void onAbandoned() {
        final Animation value = this.value;
        if (value instanceof AbandonableAnimation) {
            ((AbandonableAnimation)value).abandon();
        }
        else {
            ScopeFactory.forget(new ForgetAction(), value);
        }
    }

    @Override
    public final void onForgotten() {
        final Animation value = this.value;
        if (value instanceof AbandonableAnimation) {
            ((AbandonableAnimation)value).abandon();
        }
        else {
            ScopeFactory.forget(new ForgetAction(), value);
        }
    }

    @Override
    public final void onRemembered() {
    }
}
