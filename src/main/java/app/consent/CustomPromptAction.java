/*
 * A user action that carries a map of string parameters. Two actions are equal when their maps are
 * equal, and the hash and the text form come from the map alone.
 */
package app.consent;

import java.util.Map;

public final class CustomPromptAction extends UserAction {
    public final Map<String, String> params;

    public CustomPromptAction(Map<String, String> map) {
        this.params = map;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CustomPromptAction)) {
            return false;
        }
        return Checks.areEqual(this.params, ((CustomPromptAction) obj).params);
    }

    @Override
    public final int hashCode() {
        return ComposeChecks.hashOf(this.params);
    }

    @Override
    public final String toString() {
        return ComposeChecks.appendAndGet(this.params, ScalarHelpers.newStringBuilder().append("CustomPromptAction(params="));
    }
}
