/*
 * Common base for screen states such as ListState and FailureState.
 */
package app.consent;

public abstract class StateBase {
}
