package app.consent;

import android.app.Activity;

import androidx.activity.ComponentActivity;

import java.util.Map;

/**
 * Custom action "finish_activity": ends the prompt's activity with RESULT_OK (set before finish,
 * so that the caller receives it).
 */
public final class ActivityAction implements CustomAction {
    public final ComponentActivity activity;

    public ActivityAction(ComponentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final String getActionName() {
        return "finish_activity";
    }

    @Override
    public final void execute(ActionSession session, CustomActionHandler2 customActionHandler, Map map) {
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
