/*
 * A LongSource that returns the value fixed at construction on every read.
 */
package app.consent;

public final class FixedLongSource implements LongSource {
    public final long value;

    public FixedLongSource(long j) {
        this.value = j;
    }

    @Override
    public long getValue() {
        return this.value;
    }
}
