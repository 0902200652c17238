package app.consent;

import android.os.Bundle;

/**
 * A web link of a consent screen that was clicked ("URL" annotation of a rich text): the page's
 * url, with an optional title and extras for the page's screen. The prompt is left for the page.
 */
public class DismissEvent {
    public final String title;
    public final Bundle extras;
    public final String url;

    public DismissEvent(String title, Bundle extras, String url) {
        this.title = title;
        this.extras = extras;
        this.url = url;
    }

    @Override
    public String toString() {
        return "DismissEvent(title=" + title + ", url=" + url + ")";
    }
}
