/*
 * Layout modifier that lets its child measure with unbounded height and then caps the reported
 * height at the incoming maximum. measure checks the constraints, measures the child, and passes
 * the child, this modifier and the capped height to a PlacementLambda. equals, hashCode and
 * toString all cover the four constructor values.
 */
package app.consent;

import androidx.compose.ui.unit.Constraints;

public final class VerticalScrollLayoutModifier implements LayoutModifier {
    public final AnimatedValue scrollerPosition;
    public final SelectionStyle transformedText;
    public final int cursorOffset;
    public final Action<TextFieldValueHolder> textLayoutResultProvider;

    @Override
    public MeasureResult measure(TimeLookup timeLookup, MeasureScope measureScope, long constraints) {
        int minWidth = Constraints.getMinWidth(constraints);
        int maxWidth = Constraints.getMaxWidth(constraints);
        int minHeight = Constraints.getMinHeight(constraints);
        // Rejects constraints where maxWidth is below minWidth or either minimum is negative.
        if (maxWidth < minWidth || minWidth < 0 || minHeight < 0) {
            throw ScalarHelpers.newIllegalArgument("maxWidth must be >= than minWidth,\nmaxHeight must be >= than minHeight,\nminWidth and minHeight must be >= 0");
        }
        // Width bounds and minHeight pass through, but max height becomes Integer.MAX_VALUE, so
        // the child may measure taller than the parent allows.
        final Placeable lookup = timeLookup.lookup(ConstraintsFactory.createConstraints(minWidth, maxWidth, minHeight, Integer.MAX_VALUE));
        // The child's height is capped by the value Constraints.getMaxHeight reads from the incoming
        // constraints.
        final int min = Math.min(lookup.height, Constraints.getMaxHeight(constraints));
        // Example: child height 900 with an incoming max height of 600 gives min 600, so the
        // layout is the child's width by 600 and PlacementLambda gets 600.
        return MeasureScope.layout(measureScope, new PlacementLambda(lookup, this, min, 1), lookup.width, min);
    }

    public VerticalScrollLayoutModifier(AnimatedValue animatedValue, SelectionStyle transformedText, Action<TextFieldValueHolder> action, int i) {
        this.scrollerPosition = animatedValue;
        this.cursorOffset = i;
        this.transformedText = transformedText;
        this.textLayoutResultProvider = action;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerticalScrollLayoutModifier)) {
            return false;
        }
        VerticalScrollLayoutModifier verticalScrollLayoutModifier = (VerticalScrollLayoutModifier) obj;
        // All four fields take part; cursorOffset is compared by value and the rest through
        // Checks.areEqual.
        return Checks.areEqual(this.scrollerPosition, verticalScrollLayoutModifier.scrollerPosition) && this.cursorOffset == verticalScrollLayoutModifier.cursorOffset && Checks.areEqual(this.transformedText, verticalScrollLayoutModifier.transformedText) && Checks.areEqual(this.textLayoutResultProvider, verticalScrollLayoutModifier.textLayoutResultProvider);
    }

    @Override
    public int hashCode() {
        // The hash combines the same four fields as equals with factor 31, so equal modifiers hash
        // alike.
        int r2 = ((this.scrollerPosition.hashCode() * 31) + this.cursorOffset) * 31;
        return this.textLayoutResultProvider.hashCode() + ((r2 + this.transformedText.hashCode()) * 31);
    }

    @Override
    public String toString() {
        StringBuilder appendLine = ScalarHelpers.newStringBuilder().append("VerticalScrollLayoutModifier(scrollerPosition=").append(this.scrollerPosition).append(", cursorOffset=").append(this.cursorOffset).append(", transformedText=").append(this.transformedText).append(", textLayoutResultProvider=");
        appendLine.append(this.textLayoutResultProvider);
        appendLine.append(')');
        return appendLine.toString();
    }

    @Override
    public boolean all(Function1 function1) {
        return Function1.matches(this, function1);
    }

    @Override
    public Object foldIn(Object obj, Function2 function2) {
        // Folding applies the function once, with this modifier as the only element.
        return function2.invoke(obj, this);
    }

    @Override
    public Modifier then(Modifier modifier) {
        return ModifierChain.combine(this, modifier);
    }
}
