package app.consent;

import kotlin.NoWhenBranchMatchedException;

/** The error of a branch that can't be reached: a value matched none of the known cases. */
public abstract class ErrorFactory {

    public static NoWhenBranchMatchedException create() {
        return new NoWhenBranchMatchedException();
    }

    public static NoWhenBranchMatchedException createAndThrow() {
        return create();
    }

    public static NoWhenBranchMatchedException newError() {
        return create();
    }

    public static NoWhenBranchMatchedException unknown() {
        return create();
    }
}
