/*
 * Spec that only stores another Spec in its final delegate field.
 */
package app.consent;

public final class DelegatingSpec implements Spec
{
    public final Spec delegate;
    
    public DelegatingSpec(final Spec delegate) {
        this.delegate = delegate;
    }
}
