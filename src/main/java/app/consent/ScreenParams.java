package app.consent;

import java.util.Objects;

/**
 * What one navigation destination shows: the flow, the prompt (null for the flow's first one),
 * the flow's extra parameters and whether it is the root screen. params is the flow name as the
 * error text names it.
 */
public final class ScreenParams {
    public final String flowName;
    public final String params;
    public final String promptName;
    public final String extraParams;
    public final boolean isRoot;

    public ScreenParams(String flowName, String promptName, String extraParams, boolean isRoot) {
        this.flowName = flowName;
        this.params = flowName;
        this.promptName = promptName;
        this.extraParams = extraParams;
        this.isRoot = isRoot;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScreenParams)) {
            return false;
        }
        ScreenParams that = (ScreenParams) other;
        return Objects.equals(flowName, that.flowName) && Objects.equals(promptName, that.promptName)
                && Objects.equals(extraParams, that.extraParams) && isRoot == that.isRoot;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(flowName, promptName, extraParams, isRoot);
    }

    @Override
    public final String toString() {
        return "ScreenParams(flowName=" + flowName + ", promptName=" + promptName + ", extraParams=" + extraParams
                + ", isRoot=" + isRoot + ")";
    }
}
