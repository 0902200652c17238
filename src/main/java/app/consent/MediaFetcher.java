package app.consent;

import com.facebook.common.callercontext.CallerContext;

/** Identifies the notification renderer's image fetches to the image pipeline. */
public final class MediaFetcher {
    public final CallerContext callerContext;

    public MediaFetcher(CallerContext callerContext) {
        this.callerContext = callerContext;
    }

    /** A fetcher that names no caller. */
    public MediaFetcher() {
        this(null);
    }
}
