package com.meta.rl.trust.service.consent.ui;

import android.os.Handler;
import android.os.Looper;

import androidx.compose.runtime.MutableState;

import app.consent.CUIFPromptState;
import app.consent.Checks;
import app.consent.ThemeWrapper;
import app.consent.Unit;
import app.consent.ViewModel;

/**
 * The view model of one prompt screen (one per back stack entry). promptState, state and viewState
 * are one state under three names; loadingState, flagState and loadingSource likewise (true until
 * the first prompt is shown, and while the UI is disabled).
 */
public final class CUIFPromptViewModel extends ViewModel {
    public final MutableState<CUIFPromptState> promptState = Checks.mutableStateOf(null);
    public final MutableState<CUIFPromptState> state = promptState;
    public final MutableState<CUIFPromptState> viewState = promptState;
    /** An error text that replaces the prompt. */
    public final MutableState<String> messageState = Checks.mutableStateOf(null);
    public final MutableState<Boolean> loadingState = Checks.mutableStateOf(Boolean.TRUE);
    public final MutableState<Boolean> flagState = loadingState;
    public final MutableState<Boolean> loadingSource = loadingState;
    /** True while a submitted outcome is being posted. */
    public final MutableState<Boolean> processingState = Checks.mutableStateOf(Boolean.FALSE);
    public final MutableState<ThemeWrapper> themeState = Checks.mutableStateOf(new ThemeWrapper(null, 0));
    /** Whether the prompt's controls take input (provided as ComponentKeys.controlsEnabledLocal). */
    public final MutableState<Boolean> controlsEnabled = Checks.mutableStateOf(Boolean.TRUE);
    public final Handler handler = new Handler(Looper.getMainLooper());
    public Runnable enableRunnable;

    public CUIFPromptViewModel() {
    }

    /**
     * Disables the UI (the loading overlay takes the touches) and enables it again after timeoutMs
     * milliseconds; with no timeout it stays disabled until the next prompt is shown. Returns at
     * once (never suspends).
     */
    public final Object loadPrompt(Long timeoutMs, Object continuation) {
        if (enableRunnable != null) {
            handler.removeCallbacks(enableRunnable);
            enableRunnable = null;
        }
        loadingState.setValue(Boolean.TRUE);
        if (timeoutMs != null) {
            enableRunnable = () -> {
                enableRunnable = null;
                loadingState.setValue(Boolean.FALSE);
            };
            handler.postDelayed(enableRunnable, Math.max(0L, timeoutMs));
        }
        return Unit.INSTANCE;
    }

    @Override
    public final void onCleared() {
        if (enableRunnable != null) {
            handler.removeCallbacks(enableRunnable);
            enableRunnable = null;
        }
    }
}
