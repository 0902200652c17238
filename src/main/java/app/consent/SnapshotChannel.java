package app.consent;

/** The channel of apply requests that ConsentFlowCoroutine kind 1 drains. */
public interface SnapshotChannel extends Receiver {
}
