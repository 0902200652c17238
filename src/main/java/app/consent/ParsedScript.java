package app.consent;

/**
 * A parsed CsDsl script and the runtime whose methods it calls.
 */
public final class ParsedScript {
    public final ScriptRuntime runtime;
    public final ProgramNode tree;

    public ParsedScript(ScriptRuntime runtime, ProgramNode tree) {
        this.runtime = runtime;
        this.tree = tree;
    }

    /** The script's value; any evaluation error throws CsDslException. */
    public final ScriptValue evaluate() {
        try {
            return (ScriptValue) new EvalVisitor(runtime.registry).visit(tree);
        } catch (CsDslException e) {
            throw e;
        } catch (RuntimeException e) {
            throw new CsDslException("CsDsl evaluation failed: " + e.getMessage(), e);
        }
    }

    /** The script's value, which must be a string. */
    public final StringValue resolve() {
        ScriptValue value = evaluate();
        if (!(value instanceof StringValue)) {
            throw new CsDslException("Expected a String but the script gave " + value, null);
        }
        return (StringValue) value;
    }
}
