/*
 * Static list of callbacks that VideoPlayer invokes with the video path on a fresh start.
 */
package app.consent;

import java.util.List;

public abstract class VideoListenerRegistry {
    public static final List<Function1<String, Unit>> listeners = ScalarHelpers.newArrayList();
}
