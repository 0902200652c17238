package app.consent;

/** The URL of a profile picture, as the image source of the account list's avatar. */
public final class MenuUrl implements ImageSource {
    public final String url;

    public MenuUrl(String url) {
        this.url = url;
    }

    @Override
    public String getLocation() {
        return url;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MenuUrl && java.util.Objects.equals(((MenuUrl) other).url, url);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(url);
    }
}
