/*
 * String helpers that repeat a sequence, replace each occurrence of a substring, test for blank
 * text or a contained part, and split on any of several delimiter characters. Each helper works
 * only on its own arguments and keeps no state.
 */
package app.consent;

public abstract class StringUtils extends NumberParser {
    public static final String repeat(CharSequence charSequence, int i) {
        String result;
        Checks.checkParameter(charSequence, 0);
        boolean z = false;
        // A negative count throws IllegalArgumentException with the count in the message.
        if (i >= 0) {
            z = true;
        }
        if (z) {
            if (i == 0) {
                return "";
            }
            if (i == 1) {
                return charSequence.toString();
            }
            int length = charSequence.length();
            // An empty sequence gives an empty result for any count above one.
            if (length == 0) {
                return "";
            }
            if (length != 1) {
                // The builder is sized to length times count up front; for example, "ab" with
                // count 3 is appended three times to give "ababab".
                StringBuilder newStringBuilderSized = ObjectFactories.newStringBuilderSized(charSequence.length() * i);
                int i2 = 1;
                if (1 <= i) {
                    while (true) {
                        newStringBuilderSized.append(charSequence);
                        if (i2 == i) {
                            break;
                        }
                        i2++;
                    }
                }
                result = newStringBuilderSized.toString();
                Checks.checkResultNotNull(result);
            } else {
                // Single-character input fills a char array instead, so 'x' with count 4 gives
                // "xxxx".
                char charAt = charSequence.charAt(0);
                char[] cArr = new char[i];
                int i3 = 0;
                do {
                    cArr[i3] = charAt;
                    i3++;
                } while (i3 < i);
                return new String(cArr);
            }
        } else {
            throw ScalarHelpers.newIllegalArgument(Strings.concat("Count 'n' must be non-negative, but was ", '.', i));
        }
        return result;
    }

    public static final String replaceAll(String str, String str2, String str3) {
        // When there is no match, the input string itself is returned.
        int index = StringSearch.indexOf(str, str2, 0);
        if (index < 0) {
            return str;
        }
        int length = str2.length();
        // i is the step taken past each match: the pattern length, or 1 for an empty pattern so
        // the search still moves forward.
        int i = 1;
        if (length >= 1) {
            i = length;
        }
        int length2 = str.length();
        // The starting capacity assumes one replacement, and a negative value throws
        // OutOfMemoryError.
        int length3 = (length2 - length) + str3.length();
        if (length3 >= 0) {
            StringBuilder newStringBuilderSized = ObjectFactories.newStringBuilderSized(length3);
            int i2 = 0;
            do {
                // For example, replacing "a" with "xy" in "banana" finds matches at 1, 3 and 5 and
                // appends b, n and n each followed by xy. The empty tail then ends the result as
                // "bxynxynxy".
                newStringBuilderSized.append(str, i2, index).append(str3);
                i2 = index + length;
                // This stops once a match sits at the very end, which only an empty pattern can
                // reach.
                if (index >= length2) {
                    break;
                }
                index = StringSearch.indexOf(str, str2, index + i);
            } while (index > 0);
            newStringBuilderSized.append(str, i2, length2);
            return Checks.toStringOf(newStringBuilderSized);
        }
        throw new OutOfMemoryError();
    }

    /** Whether text is null, empty or only whitespace. */
    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    /** Whether text (which may be null) contains part. */
    public static boolean contains(String text, String part) {
        // A null part with non-null text throws NullPointerException from String.contains.
        return text != null && text.contains(part);
    }

    /** The parts of text between any of the delimiters, empty parts included. */
    public static java.util.List<String> split(String text, char[] delimiters) {
        java.util.List<String> parts = new java.util.ArrayList<>();
        int start = 0;
        // Each delimiter hit closes a part, so adjacent delimiters yield an empty string; for
        // example, "a,,b" with ',' gives [a, , b].
        for (int i = 0; i < text.length(); i++) {
            for (char delimiter : delimiters) {
                if (text.charAt(i) == delimiter) {
                    parts.add(text.substring(start, i));
                    start = i + 1;
                    break;
                }
            }
        }
        // The tail is always added, so a trailing delimiter yields a final empty part and text
        // with no delimiter yields a single part.
        parts.add(text.substring(start));
        return parts;
    }
}
