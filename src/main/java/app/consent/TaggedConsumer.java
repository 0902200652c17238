/*
 * Consumer with two behaviors chosen by tag. Tag 0 forwards each item to the wrapped
 * DelegatingConsumer's consumer. Any other tag releases the ReleasableHolder's value and ignores
 * the item.
 */
package app.consent;

public final class TaggedConsumer implements ValueConsumer {

    public final Object value;

    /**
     * Fixes which cast accept applies to value, so value must match the tag or accept fails with a
     * ClassCastException.
     */
    public final int $t;

    public TaggedConsumer(Object value, int tag) {
        this.$t = tag;
        this.value = value;
    }

    @Override
    public final void accept(Object item) {
        if (this.$t != 0) {
            ((ReleasableHolder) this.value).value.release();
        } else {
            ComposeSkipCheck.checkParam(item, 0);
            ((DelegatingConsumer) this.value).value.accept(item);
        }
    }
}
