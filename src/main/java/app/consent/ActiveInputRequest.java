package app.consent;

/** Input started on a view's service for one session; ended by stopping the service. */
public final class ActiveInputRequest {
    public final InputService service;
    public final InputSessionHolder holder;

    public ActiveInputRequest(InputService service, InputSessionHolder holder) {
        this.service = service;
        this.holder = holder;
    }
}
