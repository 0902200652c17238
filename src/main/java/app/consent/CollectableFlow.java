/*
 * Flow subtype that redeclares collect, taking the continuation before the collector.
 */
package app.consent;

public interface CollectableFlow<T> extends Flow<T>
{
    @Override
    Object collect(final Continuation p0, final FlowCollector p1);
}
