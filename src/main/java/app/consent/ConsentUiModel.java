package app.consent;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The state of a consent screen (NuxCaptureTask kinds 25/26): whether it is shown, and a reload
 * that runs when the screen comes back with a refresh pending or when its consent data changes.
 */
public final class ConsentUiModel {
    public final MutableStateFlow<ConsentUiState> uiState = StateFlowKt.MutableStateFlow(ConsentUiState.INITIAL);
    public final Runnable reload;
    public volatile boolean refreshPending;

    public ConsentUiModel(Runnable reload) {
        this.reload = reload;
    }

    /** Runs the pending reload: the data is not ready until the reload sets it so. */
    public static void refresh(ConsentUiModel model) {
        model.refreshPending = false;
        ConsentUiState current = model.uiState.getValue();
        model.uiState.setValue(new ConsentUiState(false, current.resumed, current.done));
        model.reload.run();
    }

    /** Starts over after a data update: state back to the start (keeping "resumed"), then reload. */
    public void restart() {
        refreshPending = false;
        uiState.setValue(new ConsentUiState(false, uiState.getValue().resumed, false));
        reload.run();
    }
}
