/*
 * Modifier node that writes its vertical alignment into a child's parent data, creating default
 * data when none exists.
 */
package app.consent;

public final class VerticalCrossAxisAlignmentModifier extends FocusState2
        implements LayoutModifierNode {

    public ColorRoleOption vertical;

    @Override
    public final Object modifyAlignment(Object layoutData) {
        VerticalAlignmentData data = layoutData instanceof VerticalAlignmentData
                ? (VerticalAlignmentData) layoutData : null;
        // New data starts with weight 0, fill true and no alignment, then receives the alignment
        // just as reused data does.
        if (data == null) {
            data = new VerticalAlignmentData(0);
            data.weight = 0.0F;
            data.fill = true;
            data.alignment = null;
        }
        // Any alignment already present is replaced by a new object built from the current
        // vertical value.
        data.alignment = new VerticalCrossAxisAlignment(vertical);
        return data;
    }

}
