package app.consent;

/** Decoding options of an image request; DEFAULT decodes at full size. */
public final class RequestOptions {
    public static final RequestOptions DEFAULT = new RequestOptions(0, 0);

    /** 0 keeps the image's own size. */
    public final int maxWidth;
    public final int maxHeight;

    public RequestOptions(int maxWidth, int maxHeight) {
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
    }
}
