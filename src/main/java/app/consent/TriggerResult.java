package app.consent;

/** A yes/no value of a local trigger expression. */
public final class TriggerResult extends TriggerArgument {
    public static final TriggerResult YES = new TriggerResult(true);
    public static final TriggerResult NO = new TriggerResult(false);

    public final boolean value;

    private TriggerResult(boolean value) {
        this.value = value;
    }

    public static TriggerResult of(boolean value) {
        return value ? YES : NO;
    }

    @Override
    public String text() {
        return String.valueOf(value);
    }

    @Override
    public TriggerResult asBoolean() {
        return this;
    }
}
