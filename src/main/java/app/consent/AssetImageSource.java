package app.consent;

/**
 * An image of a prompt: a file in the app's assets, or a URL.
 */
public final class AssetImageSource implements ImageSource {
    public final String location;
    public final boolean isAsset;

    public AssetImageSource(String location, boolean isAsset) {
        this.location = location;
        this.isAsset = isAsset;
    }

    @Override
    public final String getLocation() {
        return location;
    }

    @Override
    public final String toString() {
        return (isAsset ? "asset:" : "") + location;
    }
}
