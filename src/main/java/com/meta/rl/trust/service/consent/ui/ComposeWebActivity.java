package com.meta.rl.trust.service.consent.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.compose.runtime.MutableState;

import app.consent.Checks;
import app.consent.NuxCaptureTask;

import com.lorletix.ocui.activity.OCComponentActivity;

/**
 * Shows one web page (extra "url") in a WebView with JavaScript on, for links of the consent
 * screens. urlState holds the page to load; titleState follows the page's title (kept by
 * ComposeWebViewClient), starting from the extra "title".
 */
public final class ComposeWebActivity extends OCComponentActivity {
    public static final String EXTRA_URL = "url";
    public static final String EXTRA_TITLE = "title";

    public final MutableState<String> urlState = Checks.mutableStateOf(null);
    public final MutableState<String> titleState = Checks.mutableStateOf("");
    public WebView webView;

    /** The intent that shows url (title may be null). */
    public static Intent intentFor(Context context, String url, String title) {
        Intent intent = new Intent(context, ComposeWebActivity.class);
        intent.putExtra(EXTRA_URL, url);
        if (title != null) {
            intent.putExtra(EXTRA_TITLE, title);
        }
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        urlState.setValue(intent.getStringExtra(EXTRA_URL));
        String title = intent.getStringExtra(EXTRA_TITLE);
        titleState.setValue(title != null ? title : "");
        // The view comes from the screen's own factory (kind 19) and loads urlState (kind 20).
        webView = (WebView) new NuxCaptureTask(this, 19).invoke(this);
        new NuxCaptureTask(this, 20).invoke(webView);
        setContentView(webView);
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
