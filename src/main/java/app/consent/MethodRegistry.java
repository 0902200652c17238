package app.consent;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/**
 * The methods a CsDsl script can call, in lookup order.
 */
public final class MethodRegistry {
    public final List<MethodEntry> methods = new ArrayList<>();

    public final MethodRegistry register(String name, List<ParamType> params, Function<List, Object> function) {
        methods.add(new MethodEntry(name, params, function));
        return this;
    }
}
