/*
 * Picks out the annotation ranges of an AnnotatedText that fall within a span, optionally keeping
 * only ranges whose item passes a filter.
 */
package app.consent;

import java.util.ArrayList;
import java.util.List;

public abstract class RangeFilters {
    public static final AnnotatedText EMPTY = ScalarHelpers.newKeyFromString("");

    public static final List<TextRange<?>> filterRanges(AnnotatedText text, Function1 itemFilter, int start, int end) {
        // An empty span or a text without ranges gives null rather than an empty list.
        if (start == end || text.ranges == null) {
            return null;
        }
        // When the span covers the whole text, no clipping is needed, and without a filter the
        // text's own list is returned as it is.
        if (start == 0 && end >= ObjectFactories.lengthOfString(text)) {
            if (itemFilter != null) {
                List<TextRange<?>> allRanges = text.ranges;
                ArrayList<TextRange<?>> filtered = ComposeChecks.copyToArrayList(allRanges);
                int size = allRanges.size();
                for (int i = 0; i < size; i++) {
                    TextRange<?> r = allRanges.get(i);
                    boolean matches = Function1.predicateMatches(r.item, itemFilter);
                    if (matches) {
                        filtered.add(r);
                    }
                }
                return filtered;
            }
            return text.ranges;
        }
        List<TextRange<?>> allRanges = text.ranges;
        ArrayList<TextRange<?>> filtered = ComposeChecks.copyToArrayList(allRanges);
        int size = allRanges.size();
        for (int i = 0; i < size; i++) {
            TextRange<?> r = allRanges.get(i);
            if ((itemFilter == null || Function1.predicateMatches(r.item, itemFilter)) && TextRange.overlaps(r, start, end)) {
                // Overlapping ranges are clipped to the span and shifted so the span starts at 0.
                // For example, range 2 to 10 in span 5 to 8 coerces to 5 and 8, which becomes 0 to
                // 3.
                int s = IntRanges.coerceIn(r.start, start, end) - start;
                int e = IntRanges.coerceIn(r.end, start, end) - start;
                filtered.add(new TextRange<>(r.item, r.tag, s, e));
            }
        }
        return filtered;
    }

    public static final boolean intersects(int start1, int end1, int start2, int end2) {
        boolean touching = (ComposeChecks.flagOf(start1, end1) | ComposeChecks.flagOf(start2, end2)) &
                ComposeChecks.flagOf(start1, start2);
        return ComposeHelpers.mixBits(start1, end2) & start2 < end1 | touching;
    }
}
