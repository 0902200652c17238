/*
 * Exposes stored data as a flow and updates it through a transform.
 */
package app.consent;

public interface PreferenceStore<T> {

    public abstract Flow<T> getData();

    public abstract Object updateData(final Continuation p0, final Function2 p1);
}
