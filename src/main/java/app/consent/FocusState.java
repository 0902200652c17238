/*
 * Declares two boolean focus queries, getHasFocus and isFocused, with no behavior.
 */
package app.consent;

public interface FocusState {
    boolean getHasFocus();
    boolean isFocused();
}
