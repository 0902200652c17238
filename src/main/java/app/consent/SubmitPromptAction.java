/*
 * UserAction carrying a required action type and an optional outcome. Both fields decide equality,
 * hashing and the toString text.
 */
package app.consent;

public final class SubmitPromptAction extends UserAction {
    public final String actionType;
    public final String outcome;

    public SubmitPromptAction(String str, String str2) {
        // Only the action type goes through the not-null check, so outcome may be null.
        Checks.checkNotNullArgument(str, 0);
        this.actionType = str;
        this.outcome = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof SubmitPromptAction) && Checks.areEqual(this.actionType, ((SubmitPromptAction) obj).actionType) && Checks.areEqual(this.outcome, ((SubmitPromptAction) obj).outcome);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Adds the outcome's hash, or 0 for a null outcome, to ScalarHelpers.stringHashTimes31 of
        // the action type. Equal field pairs therefore hash alike.
        return ScalarHelpers.stringHashTimes31(this.actionType) + (this.outcome == null ? 0 : this.outcome.hashCode());
    }

    @Override
    public final String toString() {
        return Strings.joinFields("SubmitPromptAction(actionType=", this.actionType, ", outcome=", this.outcome, ')');
    }
}
