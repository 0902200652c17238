/*
 * Finds text segment boundaries before or after an offset; defaults is one shared constant.
 */
package app.consent;

public interface TextSegmentFinder {
    SegmentFinderDefaults defaults = SegmentFinderDefaults.INSTANCE;

    public int findNextEndBoundary(int offset);
    public int findNextStartBoundary(int offset);
    public int findPrevEndBoundary(int offset);
    public int findPrevStartBoundary(int offset);
}
