package app.consent;

/**
 * An image that a prompt names, as the image-name function of the prompt screen resolves it.
 */
public interface ConsentData {
    /** Where the image is read from: an asset path or a URL. */
    String getLocation();
}
