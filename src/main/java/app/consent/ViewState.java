package app.consent;

/** The window state of a dialog (the renderer composes dialogs inline, so it holds no window). */
public interface ViewState {
}
