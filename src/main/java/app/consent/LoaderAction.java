/*
 * Takes the action's map, reads "url" and stops with a log line when it is absent; otherwise opens
 * the page with the optional "title", then hands the same map on for follow-up actions.
 */
package app.consent;

import android.app.Activity;
import android.content.Intent;

import com.meta.rl.trust.service.consent.ui.ComposeWebActivity;

import java.util.Map;

/**
 * Custom action "open_url": shows the web page at "url" in ComposeWebActivity, started from the
 * activity that the loader gives, then runs next_action / next_actions.
 */
public final class LoaderAction implements CustomAction {
    public final Function1 activityLoader;

    public LoaderAction(Function1 activityLoader) {
        this.activityLoader = activityLoader;
    }

    @Override
    public final String getActionName() {
        return "open_url";
    }

    @Override
    public final void execute(ActionSession session, CustomActionHandler2 customActionHandler, Map map) {
        Checks.checkNotNullArgument(map, 1);
        String url = ScalarHelpers.getStringFromMap("url", map);
        if (url == null) {
            RltsLogger.INSTANCE.info("CustomActionHandler", "open_url action needs a url");
            return;
        }
        // The loader is given the url, and its result is cast to Activity; that activity both
        // builds the intent and starts it.
        Activity activity = (Activity) activityLoader.invoke(url);
        activity.startActivity(ComposeWebActivity.intentFor(activity, url, ScalarHelpers.getStringFromMap("title", map)));
        // Follow-up actions run only after the page has been started, so a missing url skips them
        // too.
        NextActionRunner.runNextActions(customActionHandler, map);
    }
}
