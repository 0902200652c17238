package app.consent;

import androidx.compose.runtime.MutableState;

/** Launched effect of a popup host item (keyed by the popup's id): the popup becomes visible once composed. */
public final class PopupShowEffect implements Function2 {
    public final PopupData popupData;

    public PopupShowEffect(PopupData popupData) {
        this.popupData = popupData;
    }

    /** A suspend block of (scope, continuation) that completes at once. */
    @Override
    public Object invoke(Object scope, Object continuation) {
        MutableState<Boolean> visible = popupData.visibleState;
        if (!Boolean.TRUE.equals(visible.getValue())) {
            visible.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
