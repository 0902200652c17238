package app.consent;

import androidx.compose.runtime.MutableState;

/**
 * A view model that keeps the background of the screen it serves.
 */
public abstract class BackgroundHolder extends ViewModel {
    public final MutableState<BackgroundState> backgroundState = Checks.mutableStateOf(null);
}
