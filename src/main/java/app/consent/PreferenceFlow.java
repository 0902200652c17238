package app.consent;

/**
 * The values of one key in a preferences flow: each preferences snapshot upstream emits the
 * key's value (as text, null when unset) downstream.
 */
public final class PreferenceFlow implements ValueFlow<String> {
    public final PreferenceKey key;
    public final int kind;
    public final Flow upstream;

    public PreferenceFlow(PreferenceKey key, int kind, Flow upstream) {
        this.key = key;
        this.kind = kind;
        this.upstream = upstream;
    }

    @Override
    public Object collect(Continuation continuation, FlowCollector collector) {
        FlowCollector mapping = (value, frame) -> {
            Object mapped = value instanceof EditablePreferences ? ((EditablePreferences) value).get(key) : null;
            return collector.emit(mapped == null ? null : String.valueOf(mapped), frame);
        };
        return upstream.collect(continuation, mapping);
    }
}
