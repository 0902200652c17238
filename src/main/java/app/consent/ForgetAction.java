package app.consent;

import java.util.concurrent.CancellationException;

/**
 * The cause a remembered coroutine scope is cancelled with when it leaves the composition (is
 * forgotten or abandoned).
 */
public final class ForgetAction extends CancellationException {
    public ForgetAction() {
        super("The coroutine scope left the composition");
    }
}
