/*
 * Wraps a TextSegmentFinder as a platform SegmentFinder through SegmentFinderAdapter.
 */
package app.consent;

import android.text.SegmentFinder;

public abstract class SegmentFinders {

    public static SegmentFinder asSegmentFinder(TextSegmentFinder finder) {
        return new SegmentFinderAdapter(finder);
    }
}
