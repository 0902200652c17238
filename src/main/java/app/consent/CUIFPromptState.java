/*
 * Holds a prompt's layout data, its action session and its vrAttributes as one value.
 * CUIFContentLambda reads vrAttributes to choose the rounded dialog radius and the themed border
 * colour. Equality, hash and text form all cover the three fields.
 */
package app.consent;

public final class CUIFPromptState extends LayoutModifierElement {
    public final LayoutHolder cuifData;
    public final ActionSession context;
    public final EntityRepository vrAttributes;

    public CUIFPromptState(ActionSession cuifContext, EntityRepository entityRepository, LayoutHolder layoutHolder) {
        super(0);
        this.cuifData = layoutHolder;
        this.context = cuifContext;
        this.vrAttributes = entityRepository;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CUIFPromptState)) return false;
        CUIFPromptState cUIFPromptState = (CUIFPromptState) other;
        return Checks.areEqual(this.cuifData, cUIFPromptState.cuifData) &&
               Checks.areEqual(this.context, cUIFPromptState.context) &&
               Checks.areEqual(this.vrAttributes, cUIFPromptState.vrAttributes);
    }

    @Override
    public final int hashCode() {
        // The fields are hashed in the same order that equals compares them: cuifData, then
        // context, then vrAttributes.
        int hashCombine = CommonUtils.hashTimes31(this.cuifData);
        int dispatchKey = ComposeChecks.hashCombine(this.context, hashCombine);
        return CommonUtils.addHash(this.vrAttributes, dispatchKey);
    }

    @Override
    public final String toString() {
        // appendAndGet appends vrAttributes onto the prefix built here and returns the finished
        // text.
        return ComposeChecks.appendAndGet(this.vrAttributes, ScalarHelpers.newStringBuilder().append("CUIFPromptState(cuifData=").append(this.cuifData).append(", context=").append(this.context).append(", vrAttributes="));
    }
}
