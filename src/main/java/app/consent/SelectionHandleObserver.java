/*
 * Maps start and end handle events onto a single selection observer: onStart passes the start
 * handle and onEnd passes the end handle.
 */
package app.consent;

public final class SelectionHandleObserver implements SelectionHandleCallbacks {

    public final SelectionObserver observer;
    public final SelectionHandle endHandle;
    public final SelectionHandle startHandle;

    /**
     * The end handle comes before the start handle in the parameter list, and swapping them at a
     * call site inverts what each event reports. Only the observer is checked for null.
     */
    public SelectionHandleObserver(SelectionHandle endHandle, SelectionHandle startHandle, SelectionObserver observer) {
        Checks.checkNotNullParameter(observer, 0);
        this.observer = observer;
        this.endHandle = endHandle;
        this.startHandle = startHandle;
    }

    @Override
    public final void onStart() {
        observer.select(startHandle);
    }

    @Override
    public final void onEnd() {
        observer.select(endHandle);
    }

}
