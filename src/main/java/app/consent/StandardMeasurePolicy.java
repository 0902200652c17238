/*
 * Names a node's layout as a value: box, row and column fill the kind and pick which fields apply,
 * rowOrColumn chooses between the last two by alignment type, and equals and hashCode compare all
 * four fields so policies built from equal arguments match.
 */
package app.consent;

import java.util.Objects;

/**
 * The measure policy of a Box, Row or Column: its kind, arrangement and alignment. The stand-in
 * renderer measures nothing; the policy names the layout of its node.
 */
public class StandardMeasurePolicy implements LayoutPolicy {
    /**
     * kind holds one of these three strings; equals compares it with String.equals, so a kind
     * built from an equal string still matches.
     */
    public static final String BOX = "Box";
    public static final String ROW = "Row";
    public static final String COLUMN = "Column";

    public final String kind;
    public final Object arrangement;
    public final Object alignment;
    public final boolean propagateMinConstraints;

    public StandardMeasurePolicy(String kind, Object arrangement, Object alignment, boolean propagateMinConstraints) {
        this.kind = kind;
        this.arrangement = arrangement;
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }

    /**
     * A box has no arrangement, so that field stays null.
     */
    public static StandardMeasurePolicy box(Object alignment, boolean propagateMinConstraints) {
        return new StandardMeasurePolicy(BOX, null, alignment, propagateMinConstraints);
    }

    /**
     * The row and column factories always pass false for propagateMinConstraints.
     */
    public static StandardMeasurePolicy row(Object arrangement, Object verticalAlignment) {
        return new StandardMeasurePolicy(ROW, arrangement, verticalAlignment, false);
    }

    public static StandardMeasurePolicy column(Object arrangement, Object horizontalAlignment) {
        return new StandardMeasurePolicy(COLUMN, arrangement, horizontalAlignment, false);
    }

    /** A row when the alignment places children vertically (across a row), else a column. */
    public static StandardMeasurePolicy rowOrColumn(Object arrangement, Object alignment) {
        // A HorizontalAlignment gives a column; anything else, null included, gives a row, since
        // instanceof is false for null.
        return alignment instanceof HorizontalAlignment ? column(arrangement, alignment) : row(arrangement, alignment);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StandardMeasurePolicy && kind.equals(((StandardMeasurePolicy) other).kind)
                && Objects.equals(arrangement, ((StandardMeasurePolicy) other).arrangement)
                && Objects.equals(alignment, ((StandardMeasurePolicy) other).alignment)
                && propagateMinConstraints == ((StandardMeasurePolicy) other).propagateMinConstraints;
    }

    @Override
    public int hashCode() {
        return Objects.hash(kind, arrangement, alignment, propagateMinConstraints);
    }

    @Override
    public String toString() {
        // Prints only the kind, so policies that differ in arrangement or alignment look the same
        // when printed.
        return kind;
    }
}
