package app.consent;

import androidx.compose.runtime.MutableState;

/** A popup placed at an anchor with insets, shown while its state says so. */
public final class PopupOffset implements PopupAlignment {
    public final EdgeInsets insets;
    public final MutableState<PopupStatus> state;
    public final AnchorAlignment alignment;

    public PopupOffset(EdgeInsets insets, MutableState<PopupStatus> state, AnchorAlignment alignment) {
        this.insets = insets;
        this.state = state;
        this.alignment = alignment;
    }
}
