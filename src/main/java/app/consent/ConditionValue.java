package app.consent;

/**
 * One side of a layout binding condition (its source or its value): a binding state, a nested
 * condition or a text.
 */
public interface ConditionValue {
}
