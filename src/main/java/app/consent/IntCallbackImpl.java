package app.consent;

// No-op int callback implementation
public final class IntCallbackImpl implements IntCallback {

    public IntCallbackImpl() {
    }

    /**
     * Discards every value.
     */
    @Override
    public final void onChanged(int value) {
    }

    public IntCallbackImpl(int i) {
    }
}
