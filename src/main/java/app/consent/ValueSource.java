package app.consent;

/** Something that computes a value on demand (a supplier of state values). */
public interface ValueSource extends ValueFunction {
}
