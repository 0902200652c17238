package app.consent;

/** A consumer that hands every value to the consumer it wraps. */
public final class DelegatingConsumer implements ValueConsumer {
    public final ValueConsumer value;

    public DelegatingConsumer(ValueConsumer value) {
        this.value = value;
    }

    @Override
    public void accept(Object item) {
        value.accept(item);
    }
}
