/*
 * Parses a CsDsl statement against the given runtime, evaluates it, and turns the result into a
 * TriggerOutcome. Blank input, a CsDslException from parsing or evaluation, and a result that is
 * not a Bool each end in a StatementException.
 */
package app.consent;

/**
 * Evaluates a CsDsl statement that must give a Bool: true passes, false fails.
 */
public final class StatementEvaluator {
    private StatementEvaluator() {
    }

    public static TriggerOutcome evaluate(ScriptRuntime runtime, String statement) {
        if (statement == null || statement.trim().isEmpty()) {
            throw new StatementException("No statement", null);
        }
        ScriptValue value;
        try {
            value = CsDslParser.parse(runtime, statement).evaluate();
        } catch (CsDslException e) {
            throw new StatementException(e.getMessage(), e);
        }
        // This is an identity check, so only these two shared instances count; any other value
        // falls through to the exception below.
        if (value == BoolValue.TRUE) {
            return TriggerOutcome.PASS;
        }
        if (value == BoolValue.FALSE) {
            return TriggerOutcome.FAIL;
        }
        throw new StatementException("Statement gave " + value + ", not a Bool: " + statement, null);
    }
}
