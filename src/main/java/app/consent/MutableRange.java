/*
 * A tagged text range that is still being built. Its item, tag and start are fixed, while end can
 * stay open, marked by Integer.MIN_VALUE, and be assigned later. toRange freezes it into a
 * TextRange.
 */
package app.consent;

public final class MutableRange<T> {
    public final T item;
    public final int start;
    /**
     * Integer.MIN_VALUE here means no end has been set yet.
     */
    public int end;
    public final String tag;

    public MutableRange(T item, String tag, int start, int end) {
        this.item = item;
        this.start = start;
        this.end = end;
        this.tag = tag;
    }

    public final TextRange<T> toRange(int endOverride) {
        // A stored end always wins over the override. With end 7 and override 12 the result ends
        // at 7; with end unset and override 12 it ends at 12; with both unset the call throws
        // IllegalStateException.
        if (this.end == Integer.MIN_VALUE) {
            if (endOverride == Integer.MIN_VALUE) {
                throw ScalarHelpers.newIllegalState("Item.end should be set first");
            }
        } else {
            endOverride = this.end;
        }
        return new TextRange<>(this.item, this.tag, this.start, endOverride);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MutableRange)) {
            return false;
        }
        MutableRange<?> other2 = (MutableRange<?>) other;
        return Checks.areEqual(this.item, other2.item) && this.start == other2.start && this.end == other2.end && Checks.areEqual(this.tag, other2.tag);
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with a multiplier of 31, in the same order that equals compares
        // them.
        return ((ComposeChecks.hashOf(this.item) * 31 + this.start) * 31 + this.end) * 31 + this.tag.hashCode();
    }

    @Override
    public final String toString() {
        return ComposeChecks.appendTextAndGet(this.tag, ScalarHelpers.newStringBuilder().append("MutableRange(item=").append(this.item).append(", start=")
                .append(this.start).append(", end=").append(this.end).append(", tag="));
    }
}
