package app.consent;

/** The yes/no results of the local trigger methods: the CsDsl booleans. */
public final class TriggerResult {
    public static final BoolValue YES = BoolValue.TRUE;
    public static final BoolValue NO = BoolValue.FALSE;

    private TriggerResult() {
    }
}
