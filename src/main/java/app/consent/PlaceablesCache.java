package app.consent;

import androidx.compose.runtime.MutableState;

/** What a context menu keeps about its anchor: the anchor's measured size and position. */
public final class PlaceablesCache {
    public final MutableState<LayoutSize> sizeState = Checks.mutableStateOf(null);
}
