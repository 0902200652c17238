package app.consent;

/**
 * A CsDsl value type: the ScriptValue class its values have.
 */
public final class ParamType<T extends ScriptValue> {
    public final Class<T> type;
    public final String name;

    public ParamType(Class<T> type, String name) {
        this.type = type;
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
