package app.consent;

import java.util.Collection;
import java.util.Collections;

/** Range lists. */
public abstract class RangeLists {
    /** The items as a range list (null: empty). */
    public static RangeSequence wrap(Collection<?> items) {
        return new RangeSequence(items != null ? items : Collections.emptyList());
    }
}
