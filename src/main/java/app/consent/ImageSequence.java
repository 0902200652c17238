package app.consent;

import java.io.IOException;

/**
 * One stage of the image pipeline for notification images: turns a request into its result (the
 * image's bytes or a decoded Bitmap).
 */
public interface ImageSequence {
    Object produce(ImageRequest request) throws IOException;
}
