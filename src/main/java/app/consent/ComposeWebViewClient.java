/*
 * Copies the WebView's page title into the activity's titleState when a page starts loading and
 * again when it finishes. If the view or its title is null, an empty string is stored instead, so
 * titleState never receives null from here.
 */
package app.consent;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.meta.rl.trust.service.consent.ui.ComposeWebActivity;

public final class ComposeWebViewClient extends WebViewClient {
    public final ComposeWebActivity activity;

    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        String title = view != null ? view.getTitle() : null;
        this.activity.titleState.setValue(title != null ? title : "");
    }

    public final void onPageFinished(WebView view, String url) {
        String title = view != null ? view.getTitle() : null;
        this.activity.titleState.setValue(title != null ? title : "");
    }

    public ComposeWebViewClient(ComposeWebActivity activity) {
        this.activity = activity;
    }
}
