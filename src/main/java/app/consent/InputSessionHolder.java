package app.consent;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The text-input state of one view: its input service and the request that started input
 * (activeRequest), besides the session and job of SessionHolder.
 */
public final class InputSessionHolder extends SessionHolder {
    public final InputService service;
    public final AtomicReference<ActiveInputRequest> activeRequest = new AtomicReference<>();

    public InputSessionHolder(InputService service) {
        this.service = service;
    }

    /** Cancelling the session also ends the active request and hides the keyboard. */
    @Override
    void onCancel() {
        super.onCancel();
        ActiveInputRequest active = this.activeRequest.getAndSet(null);
        if (active != null) {
            this.service.stopInput();
        }
    }
}
