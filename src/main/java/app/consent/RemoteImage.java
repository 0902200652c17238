package app.consent;

/** The image leaf (see ChainImage) for an image loaded from an image source. */
public abstract class RemoteImage extends ChainImage {
    public static final void render(Composer composer, Object placeholder, Modifier modifier, Object alignment, Object contentScale,
            ImageSource source, String contentDescription, float alpha, int changed, int defaults) {
        show(composer, placeholder, modifier, alignment, contentScale, source, contentDescription, alpha, changed, defaults);
    }
}
