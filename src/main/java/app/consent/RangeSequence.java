package app.consent;

import java.util.ArrayList;
import java.util.Collection;

/** A list of ranges (style, colour or metadata ranges) of a text. */
public final class RangeSequence extends ArrayList<Object> {
    public RangeSequence(Collection<?> items) {
        super(items);
    }
}
