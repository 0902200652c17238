/*
 * Callback contract for observing a recompose scope against a value and for clearing that value.
 */
package app.consent;

public interface Observer2 {
    Observation observe(RecomposeScope recomposeScope, Object value);

    void clear(Object value);
}
