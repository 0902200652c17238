package app.consent;

/** A producer that can give a small preview of a local image in place of the whole image. */
public interface ThumbnailSource extends ImageSequence {
    boolean canProvide(ImageRequest request);
}
