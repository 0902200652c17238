/*
 * Selection handle callbacks that ignore both start and end events.
 */
package app.consent;

public final class NoOpHandleObserver implements SelectionHandleCallbacks {

    @Override
    public final void onStart() {
    }

    @Override
    public final void onEnd() {
    }

}
