package app.consent;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;

public abstract class StateUtils
{
    public static ParcelableSnapshotMutableState createState(final boolean b) {
        // The boolean is boxed and routed to the Object overload.
        return createState((Object)b);
    }

    public static ParcelableSnapshotMutableState createState(final Object o) {
        return ComposerSkipCheck.mutableStateOf(o);
    }

    public static final MutableState rememberState(final Composer composer, final Object value) {
        final Object rememberedValue = composer.rememberedValue();
        Object mutableState = rememberedValue;
        // The state is created only on the first composition and reused after that.
        if (rememberedValue == EmptyMarker.INSTANCE) {
            mutableState = ComposerSkipCheck.mutableStateOf(value);
            composer.updateRememberedValue(mutableState);
        }
        ((MutableState)mutableState).setValue(value);
        return (MutableState)mutableState;
    }
}
