package app.consent;

/**
 * Where the parser was when it made a rule node: the index of the first token of the rule.
 */
public final class ParseState {
    public final int tokenPosition;

    public ParseState(int tokenPosition) {
        this.tokenPosition = tokenPosition;
    }
}
