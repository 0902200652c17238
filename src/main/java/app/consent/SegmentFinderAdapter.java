/*
 * Adapts a TextSegmentFinder to the platform SegmentFinder by forwarding each of the four boundary
 * queries with the offset unchanged. Results are returned as they are, so the wrapped finder must
 * follow SegmentFinder's contract, including DONE when no boundary exists.
 */
package app.consent;

import android.text.SegmentFinder;

public final class SegmentFinderAdapter extends SegmentFinder {
    public final TextSegmentFinder boundaries;

    public SegmentFinderAdapter(TextSegmentFinder boundaries) {
        this.boundaries = boundaries;
    }

    @Override
    public int nextEndBoundary(int offset) {
        return boundaries.findNextEndBoundary(offset);
    }

    @Override
    public int nextStartBoundary(int offset) {
        return boundaries.findNextStartBoundary(offset);
    }

    @Override
    public int previousEndBoundary(int offset) {
        return boundaries.findPrevEndBoundary(offset);
    }

    @Override
    public int previousStartBoundary(int offset) {
        return boundaries.findPrevStartBoundary(offset);
    }
}
