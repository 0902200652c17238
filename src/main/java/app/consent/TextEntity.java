/*
 * Describes how a piece of text is shown: an optional label, a style, a colour resource id, an
 * alignment code and a modifier. All five take part in equality and hashing. toString wraps the
 * style and the colour in named forms and prints the alignment through AlignmentNames.nameOf.
 */
package app.consent;

public final class TextEntity extends LayoutModifierElement {
    public final Integer label;
    public final PointerInput style;
    public final int colorResId;
    public final int alignment;
    public final Modifier modifier;

    public TextEntity(Modifier modifier, PointerInput pointerInput, Integer labelText, int colorResId, int alignment) {
        super(0);
        Checks.requireParam(modifier, 4);
        this.label = labelText;
        this.style = pointerInput;
        this.colorResId = colorResId;
        this.alignment = alignment;
        this.modifier = modifier;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TextEntity)) return false;
        TextEntity oc = (TextEntity) other;
        return Checks.areEqual(this.label, oc.label) &&
               Checks.areEqual(this.style, oc.style) &&
               this.colorResId == oc.colorResId &&
               this.alignment == oc.alignment &&
               Checks.areEqual(this.modifier, oc.modifier);
    }

    @Override
    public final int hashCode() {
        // The hash folds in label, style, colorResId, alignment and modifier, multiplying by 31
        // between steps, in the same order that equals compares them.
        return CommonUtils.addHash(this.modifier, (((ComposeChecks.hashCombine(this.style, ComposeChecks.hashOf(this.label) * 31) + this.colorResId) * 31) + this.alignment) * 31);
    }

    @Override
    public final String toString() {
        // The style is printed inside its own OCTextStyle wrapper, built in a second builder and
        // closed before it is appended.
        StringBuilder sb = ScalarHelpers.newStringBuilder().append("TextEntity(label=").append(this.label).append(", style=");
        StringBuilder sb2 = ScalarHelpers.newStringBuilder();
        sb2.append("OCTextStyle(textStyle=");
        sb2.append(this.style);
        sb.append(ComposeHelpers.finishWith(sb2, ')'));
        sb.append(", color=");
        sb.append(StringFormatter.formatWithSuffix("OCTextColor(resId=", ')', this.colorResId));
        sb.append(", alignment=");
        sb.append(AlignmentNames.nameOf(this.alignment));
        sb.append(", modifier=");
        sb.append(this.modifier);
        return ComposeHelpers.finishWith(sb, ')');
    }
}
