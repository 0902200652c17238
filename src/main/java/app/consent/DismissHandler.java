package app.consent;

import android.app.Activity;
import android.content.Intent;

import com.meta.rl.trust.service.consent.ui.ComposeWebActivity;

/** Opens a clicked web link (DismissEvent) in the web page screen, from the consent activity. */
public final class DismissHandler {
    private DismissHandler() {
    }

    public static void handle(Activity activity, DismissEvent event) {
        if (event == null || event.url == null || event.url.isEmpty()) {
            LogFacade.INSTANCE.info("DismissHandler", "A link without url was clicked");
            return;
        }
        Intent intent = ComposeWebActivity.intentFor(activity, event.url, event.title);
        if (event.extras != null) {
            intent.putExtras(event.extras);
        }
        activity.startActivity(intent);
    }
}
