package app.consent;

import androidx.compose.runtime.MutableState;

/** The state of a scroll capture: state is true while a capture is running. */
public final class ScrollStateHolder {
    public final MutableState state;

    public ScrollStateHolder(MutableState state) {
        this.state = state;
    }
}
