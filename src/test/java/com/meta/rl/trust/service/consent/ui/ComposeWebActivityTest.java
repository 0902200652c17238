/*
 * Builds ComposeWebActivity from its intentFor factory and checks that its WebView loads the given
 * URL with JavaScript on and a ComposeWebViewClient, and that titleState starts at the given
 * title. It then fires the shadow's page-load callbacks and loads a second URL, checking that
 * titleState follows the WebView's title, which here is the loaded URL.
 */
package com.meta.rl.trust.service.consent.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import app.consent.ComposeWebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ComposeWebActivityTest {
    @Test
    public void showsThePageOfItsUrlWithItsTitle() {
        Intent intent = ComposeWebActivity.intentFor(RuntimeEnvironment.getApplication(), "https://example.com/terms", "Terms");
        ComposeWebActivity activity = Robolectric.buildActivity(ComposeWebActivity.class, intent).setup().get();
        WebView web = (WebView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertSame(activity.webView, web);
        assertEquals("https://example.com/terms", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertTrue(shadowOf(web).getWebViewClient() instanceof ComposeWebViewClient);
        assertEquals("Terms", activity.titleState.getValue());

        // A link followed in the page: the title follows the page shown.
        shadowOf(web).performSuccessfulPageLoadClientCallbacks();
        web.loadUrl("https://example.com/privacy");
        shadowOf(Looper.getMainLooper()).idle();
        // Compared with the WebView's own title, so the check holds whatever title the shadow
        // reports; the next line pins that value.
        assertEquals(web.getTitle(), activity.titleState.getValue());
        assertEquals("https://example.com/privacy", web.getTitle());
    }
}
