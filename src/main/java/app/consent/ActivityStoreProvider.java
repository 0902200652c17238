package app.consent;

import androidx.activity.ComponentActivity;

/**
 * Gives an activity's default view-model factory, for a lazily got view model.
 */
public final class ActivityStoreProvider extends BaseFunction implements Function0 {
    public final ComponentActivity activity;

    public ActivityStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return activity.A6t();
    }
}
