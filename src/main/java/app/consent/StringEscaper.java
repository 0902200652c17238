/*
 * Scans the text once, left to right, copying ordinary characters and replacing a backslash escape
 * when the matching EscapeOptions flag is set. Control letters, quotes, a doubled backslash and
 * four-hex-digit u escapes are tried in that order, and the first match wins.
 */
package app.consent;

/**
 * Resolves backslash escapes in string literals. An escape the options do not enable, or an
 * unknown one, is kept as written.
 */
public final class StringEscaper {
    public static final StringEscaper INSTANCE = new StringEscaper();

    private StringEscaper() {
    }

    public final String unescape(String text, EscapeOptions options) {
        StringBuilder out = new StringBuilder(text.length());
        int i = 0;
        while (i < text.length()) {
            char c = text.charAt(i);
            // A lone trailing backslash has no character after it, so it is copied as is.
            if (c != '\\' || i + 1 >= text.length()) {
                out.append(c);
                i++;
                continue;
            }
            char next = text.charAt(i + 1);
            String replacement = null;
            // Every escape skips two characters (the backslash and its letter) except the u
            // escape, which sets this to six.
            int consumed = 2;
            if (options.has(EscapeOptions.CONTROL)) {
                switch (next) {
                    case 'n': replacement = "\n"; break;
                    case 't': replacement = "\t"; break;
                    case 'r': replacement = "\r"; break;
                    case 'b': replacement = "\b"; break;
                    case 'f': replacement = "\f"; break;
                    default: break;
                }
            }
            if (replacement == null && options.has(EscapeOptions.QUOTES) && (next == '"' || next == '\'')) {
                replacement = String.valueOf(next);
            }
            if (replacement == null && options.has(EscapeOptions.BACKSLASH) && next == '\\') {
                replacement = "\\";
            }
            // Needs four characters after the u: backslash u0041 parses 0x41 to 'A' and advances
            // six, while a shorter tail or non-hex digits leave the backslash in place.
            if (replacement == null && options.has(EscapeOptions.UNICODE) && next == 'u' && i + 6 <= text.length()) {
                try {
                    replacement = String.valueOf((char) Integer.parseInt(text.substring(i + 2, i + 6), 16));
                    consumed = 6;
                } catch (NumberFormatException e) {
                    replacement = null;
                }
            }
            if (replacement == null) {
                // An unmatched escape copies only the backslash and advances one, so the next
                // character is examined on the following pass. For example, with BACKSLASH off, in
                // backslash, backslash, n the first backslash is copied and the second then pairs
                // with n.
                out.append(c);
                i++;
            } else {
                out.append(replacement);
                i += consumed;
            }
        }
        return out.toString();
    }
}
