/*
 * Common base for result values such as EmptyState.
 */
package app.consent;

public abstract class ResultBase2 {
}
