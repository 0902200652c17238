package app.consent;

import java.util.List;

/** An immutable list (of style ranges, among others): what asSequence hands back. */
public interface StyleRangeList<T> extends List<T> {
}
