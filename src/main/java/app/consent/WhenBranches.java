package app.consent;

import kotlin.NoWhenBranchMatchedException;

/** The exception of an exhaustive branch that matched nothing. */
public final class WhenBranches {
    private WhenBranches() {
    }

    public static RuntimeException noMatch() {
        return new NoWhenBranchMatchedException();
    }
}
