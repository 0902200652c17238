/*
 * Declares an empty final class with no fields or methods.
 */
package app.consent;

public final class EmptyHolderThree {
}
