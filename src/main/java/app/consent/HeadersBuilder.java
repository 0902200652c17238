package app.consent;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds Headers.
 */
public final class HeadersBuilder {
    final List<String> namesAndValues = new ArrayList<>();

    public HeadersBuilder() {
    }

    public HeadersBuilder(Headers headers) {
        namesAndValues.addAll(headers.namesAndValues);
    }

    public HeadersBuilder add(String name, String value) {
        check(name, value);
        namesAndValues.add(name);
        namesAndValues.add(value.trim());
        return this;
    }

    public HeadersBuilder set(String name, String value) {
        removeAll(name);
        return add(name, value);
    }

    public HeadersBuilder removeAll(String name) {
        for (int i = namesAndValues.size() - 2; i >= 0; i -= 2) {
            if (namesAndValues.get(i).equalsIgnoreCase(name)) {
                namesAndValues.remove(i + 1);
                namesAndValues.remove(i);
            }
        }
        return this;
    }

    public String get(String name) {
        for (int i = namesAndValues.size() - 2; i >= 0; i -= 2) {
            if (namesAndValues.get(i).equalsIgnoreCase(name)) {
                return namesAndValues.get(i + 1);
            }
        }
        return null;
    }

    public Headers build() {
        return new Headers(namesAndValues);
    }

    private static void check(String name, String value) {
        if (name == null || name.isEmpty()) {
            throw new IllegalArgumentException("Empty header name");
        }
        if (value == null) {
            throw new NullPointerException("Value for header " + name + " is null");
        }
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (c <= ' ' || c >= 0x7f || c == ':') {
                throw new IllegalArgumentException("Bad character in header name " + name);
            }
        }
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if ((c < ' ' && c != '\t') || c == 0x7f) {
                throw new IllegalArgumentException("Bad character in value of header " + name);
            }
        }
    }
}
