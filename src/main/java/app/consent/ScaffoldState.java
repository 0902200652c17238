/*
 * Holds the PopupHostState that RlScaffold remembers for its scaffold.
 */
package app.consent;

public final class ScaffoldState {
    public final PopupHostState popupHost;

    public ScaffoldState(PopupHostState popupHost) {
        this.popupHost = popupHost;
    }
}
