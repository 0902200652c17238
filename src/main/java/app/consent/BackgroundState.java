/*
 * Value of one background image and its size flag, compared field by field.
 */
package app.consent;

import com.meta.consent.cuif.Image;

import java.util.Objects;

/**
 * The background image of the current prompt; forceOriginalSize keeps the image's own size.
 */
public final class BackgroundState {
    public final Image image;
    public final boolean forceOriginalSize;

    public BackgroundState(Image image, boolean forceOriginalSize) {
        this.image = image;
        this.forceOriginalSize = forceOriginalSize;
    }

    @Override
    public final boolean equals(Object other) {
        // Images compare by reference, so two distinct Image objects with the same content give
        // unequal states even when the flag matches.
        return other instanceof BackgroundState && ((BackgroundState) other).image == image
                && ((BackgroundState) other).forceOriginalSize == forceOriginalSize;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(image, forceOriginalSize);
    }
}
