package app.consent;

/** Where an image is loaded from (an asset or a URL); the image leaves keep it as the node's source. */
public interface ImageSource extends ConsentData {
}
