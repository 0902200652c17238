/*
 * Parses a Content-Type value into a lowercase type and subtype plus an optional charset name, and
 * resolves that name to a Charset only when asked, falling back to a default the caller gives.
 */
package app.consent;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

/**
 * A media type with its charset, parsed from a Content-Type value.
 */
public final class ContentType {
    public final String type;
    public final String subtype;
    public final String charset;

    private ContentType(String type, String subtype, String charset) {
        this.type = type;
        this.subtype = subtype;
        this.charset = charset;
    }

    /** Parses "type/subtype; charset=x"; throws IllegalArgumentException when malformed. */
    public static ContentType parse(String value) {
        // Example: "Text/HTML; Charset=\"UTF-8\"" splits on the semicolon into the media part and
        // the parameter, which gives type text, subtype html and charset UTF-8 with the quotes
        // removed.
        String[] parts = value.split(";");
        String[] media = parts[0].trim().split("/");
        // Rejects any media part that does not split into exactly two non-empty sides, such as
        // "text" or "a/b/c".
        if (media.length != 2 || media[0].isEmpty() || media[1].isEmpty()) {
            throw new IllegalArgumentException("Not a media type: " + value);
        }
        String charset = null;
        // A later charset parameter overwrites an earlier one, so the last charset given wins.
        for (int i = 1; i < parts.length; i++) {
            String parameter = parts[i].trim();
            if (parameter.toLowerCase(Locale.ROOT).startsWith("charset=")) {
                charset = parameter.substring(8).replace("\"", "").trim();
            }
        }
        return new ContentType(media[0].toLowerCase(Locale.ROOT), media[1].toLowerCase(Locale.ROOT), charset);
    }

    public Charset charset(Charset defaultCharset) {
        // Charset.forName throws on an unknown or illegal name, and in that case the default is
        // returned instead.
        try {
            return charset == null ? defaultCharset : Charset.forName(charset);
        } catch (RuntimeException e) {
            return defaultCharset;
        }
    }

    @Override
    public String toString() {
        return type + "/" + subtype + (charset == null ? "" : "; charset=" + charset);
    }

    static Charset utf8() {
        return StandardCharsets.UTF_8;
    }
}
