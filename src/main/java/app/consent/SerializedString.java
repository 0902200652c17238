package app.consent;

import com.fasterxml.jackson.core.io.JsonStringEncoder;

/** A string with its quoted UTF-8 form, computed on first use (AnyUtils.getQuotedUtf8Bytes). */
public class SerializedString {
    public static final Encoder A01 = new Encoder();

    public final String _value;
    public byte[] _quotedUTF8Ref;

    public SerializedString(String value) {
        this._value = value;
    }

    @Override
    public String toString() {
        return this._value;
    }

    /** Quotes strings as JSON string content. */
    public static final class Encoder {
        /** The text JSON-quoted (without the surrounding quotes), as UTF-8 bytes. */
        public byte[] A03(String text) {
            return JsonStringEncoder.getInstance().quoteAsUTF8(text);
        }
    }
}
