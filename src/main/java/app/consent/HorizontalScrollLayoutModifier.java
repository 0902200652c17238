/*
 * Layout modifier for a horizontally scrolling single-line field. When the content's minimum
 * intrinsic width does not fit the maximum width, the content is measured with unbounded width so
 * it can be wider than the field. The reported width is clamped to the incoming maximum, and
 * placement is left to MeasureLambda with the scroller and text data. equals and hashCode use all
 * four fields.
 */
package app.consent;

import androidx.compose.ui.unit.Constraints;

public final class HorizontalScrollLayoutModifier implements LayoutModifier {
    /**
     * Compared by equals and passed, through this modifier, to MeasureLambda.
     */
    public final AnimatedValue scrollerPosition;
    public final int cursorOffset;
    public final SelectionStyle transformedText;
    public final Function0<TextFieldValueHolder> textLayoutResultProvider;

    public HorizontalScrollLayoutModifier(AnimatedValue scrollerPosition, SelectionStyle transformedText, Function0 textLayoutResultProvider, int cursorOffset) {
        this.scrollerPosition = scrollerPosition;
        this.cursorOffset = cursorOffset;
        this.transformedText = transformedText;
        this.textLayoutResultProvider = textLayoutResultProvider;
    }

    @Override
    public final MeasureResult measure(TimeLookup timeLookup, MeasureScope scope, long constraints) {
        Placeable placeable;

        int maxHeight = Constraints.getMaxHeight(constraints);
        // The intrinsic width is asked at the maximum height, so it measures the content's needs
        // at the height it will get.
        int minIntrinsicWidth = timeLookup.minIntrinsic(maxHeight);
        int maxWidth = Constraints.getMaxWidth(constraints);

        // Example: maxWidth 300 and intrinsic width 500 take this branch; the content is measured
        // up to Integer.MAX_VALUE and gets width 500.
        if (minIntrinsicWidth >= maxWidth) {
            int minWidth = Constraints.getMinWidth(constraints);
            int minHeight = Constraints.getMinHeight(constraints);
            // Guards the bounds passed to ConstraintsFactory.create below. The max width there is
            // Integer.MAX_VALUE, so no width ordering check is needed.
            if (maxHeight < minHeight || minWidth < 0 || minHeight < 0) {
                throw BooleanUtils.illegalArgument("maxWidth must be >= than minWidth,\nmaxHeight must be >= than minHeight,\nminWidth and minHeight must be >= 0");
            }
            // Let the content measure with unbounded width
            constraints = ConstraintsFactory.create(minWidth, Integer.MAX_VALUE, minHeight, maxHeight);
        }

        placeable = timeLookup.lookup(constraints);

        // With the example above, the placeable is 500 wide but the layout reports 300; the extra
        // width is what scrolling reveals.
        final int width = Math.min(placeable.width, maxWidth);
        final int height = placeable.height;

        return MeasureScope.layout(
                scope,
                new MeasureLambda(placeable, this, scope, width, 1),
                width,
                height);
    }

    @Override
    public final boolean all(Function1 predicate) {
        return Function1.any(this, predicate);
    }

    @Override
    public final Object foldIn(Object r, Function2 operation) {
        return operation.invoke(r, this);
    }

    @Override
    public final Modifier then(Modifier other) {
        return ModifierMerge.merge(this, other);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HorizontalScrollLayoutModifier)) return false;

        HorizontalScrollLayoutModifier that = (HorizontalScrollLayoutModifier) other;

        return ComposeSkipCheck.areEqual(scrollerPosition, that.scrollerPosition)
                && cursorOffset == that.cursorOffset
                && ComposeSkipCheck.areEqual(transformedText, that.transformedText)
                && ComposeSkipCheck.areEqual(textLayoutResultProvider, that.textLayoutResultProvider);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order equals compares them, multiplying by 31 between
        // steps.
        int result = (AnyUtils.hashTimes31(scrollerPosition) + cursorOffset) * 31;
        result = ComposeChecks.hashPair(transformedText, result);
        return AnyUtils.addHash(textLayoutResultProvider, result);
    }

    @Override
    public final String toString() {
        StringBuilder builder = BooleanUtils.newStringBuilder()
                .append("HorizontalScrollLayoutModifier(scrollerPosition=").append(scrollerPosition)
                .append(", cursorOffset=").append(cursorOffset)
                .append(", transformedText=").append(transformedText)
                .append(", textLayoutResultProvider=");
        return ComposeChecks.appendClosing(textLayoutResultProvider, builder);
    }
}
