package app.consent;

import androidx.activity.ComponentActivity;

/**
 * Gives an activity's view-model store (kind 4), for a lazily got view model.
 */
public final class ViewModelStoreFactory extends BaseFunction implements Function0 {
    public final ComponentActivity activity;
    public final int kind;

    public ViewModelStoreFactory(ComponentActivity activity, int kind) {
        super(0);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return activity.A90();
    }
}
