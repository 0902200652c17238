package app.consent;

import java.util.List;
import java.util.function.Function;

/**
 * One callable CsDsl method: its name, parameter types, and the function given the evaluated
 * arguments.
 */
public final class MethodEntry {
    public final String name;
    public final List<ParamType> params;
    public final Function<List, Object> function;

    public MethodEntry(String name, List<ParamType> params, Function<List, Object> function) {
        this.name = name;
        this.params = params;
        this.function = function;
    }
}
