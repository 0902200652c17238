package app.consent;

import com.meta.rl.trust.service.consent.ui.CUIFPromptViewModel;

/**
 * Shows a load error on the prompt screen: the message replaces the prompt and the loading state
 * ends. A null message shows as "unknown error".
 */
public final class ErrorRunnable implements Runnable {
    public final CUIFPromptViewModel viewModel;
    public final String message;

    public ErrorRunnable(CUIFPromptViewModel viewModel, String message) {
        this.viewModel = viewModel;
        this.message = message;
    }

    @Override
    public final void run() {
        viewModel.messageState.setValue(message == null ? "unknown error" : message);
        viewModel.loadingState.setValue(Boolean.FALSE);
    }
}
