package app.consent;

/** What an image request delivers: the encoded bytes' decoded bitmap, or a bitmap resized to fit. */
public enum ImageType {
    ENCODED,
    DECODED
}
