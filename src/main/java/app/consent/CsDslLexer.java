/*
 * Turns CsDsl source into a flat list of SymbolTokens, each with a type constant, its exact source
 * text and its start offset. The list ends with one EOF token at offset text.length(). Scanning is
 * one left-to-right pass in which the first character picks the token kind, and two-character
 * operators are tried before one-character ones. Any unreadable input throws CsDslException with
 * the offset where it starts.
 */
package app.consent;

import java.util.ArrayList;
import java.util.List;

/**
 * Splits CsDsl text into tokens. Ints may use '_' between digits, strings are double-quoted with
 * backslash escapes, and the keywords are when, if, else, true and false.
 */
public final class CsDslLexer {
    /**
     * Token type codes; 0 is not used, because tokenize uses 0 to mean that no two-character
     * operator matched.
     */
    public static final int EOF = -1;
    public static final int INT = 1;
    public static final int BOOL = 2;
    public static final int STRING = 3;
    public static final int NAME = 4;
    public static final int LPAREN = 5;
    public static final int AND = 6;
    public static final int RPAREN = 7;
    public static final int LBRACE = 8;
    public static final int RBRACE = 9;
    public static final int EQ = 10;
    public static final int GT = 11;
    public static final int GE = 12;
    public static final int COMMA = 13;
    public static final int ARROW = 14;
    public static final int SEMI = 15;
    public static final int NOT = 16;
    public static final int LT = 17;
    public static final int LE = 18;
    public static final int MINUS = 19;
    public static final int WHEN = 20;
    public static final int NE = 21;
    public static final int OR = 22;
    public static final int IF = 23;
    public static final int ELSE = 24;

    private CsDslLexer() {
    }

    public static List<SymbolToken> tokenize(String text) {
        List<SymbolToken> tokens = new ArrayList<>();
        int i = 0;
        int length = text.length();
        while (i < length) {
            char c = text.charAt(i);
            if (Character.isWhitespace(c)) {
                i++;
                continue;
            }
            int start = i;
            if (Character.isDigit(c)) {
                // Digits and underscores are taken greedily, so '1_000' is one INT token and so is
                // '12_'; the token text keeps the underscores.
                while (i < length && (Character.isDigit(text.charAt(i)) || text.charAt(i) == '_')) {
                    i++;
                }
                tokens.add(new SymbolToken(INT, text.substring(start, i), start));
            } else if (Character.isLetter(c) || c == '_') {
                // Names may contain dots, so 'device.locale' is one NAME. A keyword is recognized
                // only when the whole word matches, so 'whenever' is a NAME.
                while (i < length && (Character.isLetterOrDigit(text.charAt(i)) || text.charAt(i) == '_' || text.charAt(i) == '.')) {
                    i++;
                }
                String word = text.substring(start, i);
                int type;
                switch (word) {
                    case "true":
                    case "false":
                        type = BOOL;
                        break;
                    case "when":
                        type = WHEN;
                        break;
                    case "if":
                        type = IF;
                        break;
                    case "else":
                        type = ELSE;
                        break;
                    default:
                        type = NAME;
                }
                tokens.add(new SymbolToken(type, word, start));
            } else if (c == '"') {
                i++;
                while (i < length && text.charAt(i) != '"') {
                    // A backslash skips the next character, so an escaped quote does not end the
                    // string; escapes are not decoded here.
                    i += text.charAt(i) == '\\' ? 2 : 1;
                }
                // Reached when the closing quote is missing, including when a backslash is the
                // last character and jumps i past the end.
                if (i >= length) {
                    throw new CsDslException("Unterminated string at " + start, null);
                }
                i++;
                // The STRING token text includes both quotes, e.g. the input "ab" gives a
                // four-character token.
                tokens.add(new SymbolToken(STRING, text.substring(start, i), start));
            } else {
                // On the last character there is no pair, so the empty string falls through to the
                // single-character switch.
                String two = i + 1 < length ? text.substring(i, i + 2) : "";
                int type;
                switch (two) {
                    case "&&": type = AND; break;
                    case "||": type = OR; break;
                    case "==": type = EQ; break;
                    case "!=": type = NE; break;
                    case ">=": type = GE; break;
                    case "<=": type = LE; break;
                    case "->": type = ARROW; break;
                    default: type = 0;
                }
                // A match here makes '>=' one GE token rather than GT followed by '='. A lone '=',
                // '&' or '|' has no single-character case and throws below.
                if (type != 0) {
                    i += 2;
                    tokens.add(new SymbolToken(type, two, start));
                    continue;
                }
                switch (c) {
                    case '(': type = LPAREN; break;
                    case ')': type = RPAREN; break;
                    case '{': type = LBRACE; break;
                    case '}': type = RBRACE; break;
                    case ',': type = COMMA; break;
                    case ';': type = SEMI; break;
                    case '!': type = NOT; break;
                    case '<': type = LT; break;
                    case '>': type = GT; break;
                    case '-': type = MINUS; break;
                    default:
                        throw new CsDslException("Unexpected character '" + c + "' at " + start, null);
                }
                i++;
                tokens.add(new SymbolToken(type, String.valueOf(c), start));
            }
        }
        // This EOF token lets the parser look past the last real token without running off the
        // list.
        tokens.add(new SymbolToken(EOF, "<EOF>", length));
        return tokens;
    }
}
