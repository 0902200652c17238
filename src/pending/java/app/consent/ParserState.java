/*
 * Mutable parser state: a StateBuilder, three flags and a position that starts at -1.
 */
package app.consent;

public final class ParserState {
    public final StateBuilder builder = new StateBuilder();
    public boolean flagOne;
    public boolean flagThree;
    public boolean flagTwo;
    public int position = -1;
}
