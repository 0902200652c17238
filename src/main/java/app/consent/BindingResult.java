package app.consent;

/**
 * What one binding case gives: BindingMissing (a state it reads does not exist: the search over
 * the cases stops) or BindingValue (its value; null when its condition does not hold, and the next
 * case is tried).
 */
public abstract class BindingResult {
    BindingResult() {
    }
}
