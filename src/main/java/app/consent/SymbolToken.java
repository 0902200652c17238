package app.consent;

/**
 * A lexed CsDsl token: its type (see CsDslLexer), text and start offset. Type -1 is the end of
 * input.
 */
public final class SymbolToken implements Token {
    public final int type;
    public final String text;
    public final int start;

    public SymbolToken(int type, String text, int start) {
        this.type = type;
        this.text = text;
        this.start = start;
    }

    @Override
    public String getText() {
        return text;
    }

    @Override
    public String toString() {
        return type == -1 ? "<EOF>" : text;
    }
}
