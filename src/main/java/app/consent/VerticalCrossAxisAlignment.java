/*
 * Value type wrapping a vertical alignment option. It is stored in row or column parent data,
 * where the placer reads it to offset a child on the cross axis.
 */
package app.consent;

public final class VerticalCrossAxisAlignment extends ResultBase {

    public final ColorRoleOption vertical;

    public VerticalCrossAxisAlignment(ColorRoleOption vertical) {
        this.vertical = vertical;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof VerticalCrossAxisAlignment)) return false;
        VerticalCrossAxisAlignment that = (VerticalCrossAxisAlignment) other;
        return Checks.areEqual(this.vertical, that.vertical);
    }

    @Override
    public final int hashCode() {
        // Hashing calls vertical.hashCode() directly, so vertical must be non-null for an instance
        // to be hashed.
        return this.vertical.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = BooleanUtils.newStringBuilder()
                .append("VerticalCrossAxisAlignment(vertical=");
        // The text form is VerticalCrossAxisAlignment(vertical=...) with the option's own text
        // appended.
        return ComposeChecks.appendValue(this.vertical, builder);
    }

}
