/*
 * Read-only pair of same-typed values with a test against two candidates.
 */
package app.consent;

public interface Pair2<S>
{
    S getFirst();
    
    S getSecond();
    
    boolean matches(final S p0, final S p1);
}
