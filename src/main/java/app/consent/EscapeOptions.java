package app.consent;

/**
 * Which escapes StringEscaper resolves, as bit flags: 1 \n \t \r \b \f, 4 \" and \', 8 \\, 16
 * unicode escapes (backslash u and four hex digits).
 */
public final class EscapeOptions {
    public static final int CONTROL = 1;
    public static final int QUOTES = 4;
    public static final int BACKSLASH = 8;
    public static final int UNICODE = 16;
    public final int flags;

    private EscapeOptions(int flags) {
        this.flags = flags;
    }

    public static EscapeOptions of(int flags) {
        return new EscapeOptions(flags);
    }

    public final boolean has(int flag) {
        return (flags & flag) != 0;
    }
}
