/*
 * Callback receiving each StateValue passed to its onState method.
 */
package app.consent;

public interface StateListener {
   void onState(StateValue state);
}
