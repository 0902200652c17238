package app.consent;

import androidx.compose.runtime.MutableState;

/**
 * A popup registered with the scaffold's popup host: its alignment, animations, id, dismiss
 * action (onAction), content, z-group and whether it has a scrim (then it is dismissible by a
 * click outside); visibleState says whether it is shown.
 */
public final class PopupData {
    public final PopupAlignment alignment;
    public final ColorHolder animation;
    public final String id;
    public final Function0 onAction;
    public final Function2 content;
    public final int zGroup;
    public final boolean dismissible;
    public final MutableState<Boolean> visibleState;

    public PopupData(PopupAlignment alignment, ColorHolder animation, String id, Function0 onAction, Function2 content,
            int zGroup, boolean dismissible) {
        this.alignment = alignment;
        this.animation = animation;
        this.id = id;
        this.onAction = onAction;
        this.content = content;
        this.zGroup = zGroup;
        this.dismissible = dismissible;
        this.visibleState = Checks.mutableStateOf(Boolean.TRUE);
    }
}
