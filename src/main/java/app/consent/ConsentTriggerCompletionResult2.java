/*
 * Immutable result of a trigger run, holding a name, a success flag and an optional error text,
 * with equality, hashing and text form built from all three fields.
 */
package app.consent;

public final class ConsentTriggerCompletionResult2 extends TriggerResultBase {
    public final String name;
    public final boolean success;
    public final String error;

    /**
     * The parameters arrive in the order name, error, success, which differs from the field order,
     * and only name is checked to be non-null.
     */
    public ConsentTriggerCompletionResult2(String name, String error, boolean success) {
        Intrinsics.checkNotNullParameter(name, 0);
        super(0);
        this.name = name;
        this.success = success;
        this.error = error;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ConsentTriggerCompletionResult2) {
                ConsentTriggerCompletionResult2 result = (ConsentTriggerCompletionResult2) other;
                if (Intrinsics.areEqual(name, result.name) && success == result.success
                        && Intrinsics.areEqual(error, result.error)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Name, flag and error are combined with the 31-multiplier pattern, so two results that
        // are equal under equals hash to the same value.
        return (ActionParamExtractor.hashTimes31(name) + OutlinedHelpers.hashFlag(success ? 1 : 0)) * 31
                + OutlinedCommon.hashOrZero(error);
    }

    @Override
    public final String toString() {
        // The text starts with the label ConsentTriggerCompletionResult rather than the class's
        // own name, and appendClosing adds the error and the closing part.
        StringBuilder builder = ActionParamExtractor.newStringBuilder().append("ConsentTriggerCompletionResult(name=").append(name)
                .append(", success=").append(success).append(", error=");
        return OutlinedHelpers.appendClosing(error, builder);
    }
}
