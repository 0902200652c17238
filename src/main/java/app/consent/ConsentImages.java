/*
 * Re-exports the local keys and image helpers of ComponentKeys under other names. Every static
 * method here only forwards its arguments to another method, so its behaviour is that of the
 * method it calls.
 */
package app.consent;

import com.meta.consent.cuif.Image;

/**
 * The consent component locals and image helpers of ComponentKeys, under the names that some
 * callers use.
 */
public abstract class ConsentImages extends ComponentKeys {
    /** The image-name-to-image-source function (ComponentKeys.imageAssetMapLocal). */
    public static final LocalKey<Function1<String, ConsentData>> imageLoaderLocal = imageAssetMapLocal;

    /**
     * read and readCurrent take the key and the composer in opposite orders and pass them to
     * different readers.
     */
    public static Object read(LocalKey key, Composer composer) {
        return CompositionLocalReader.read(key, composer);
    }

    public static Object readCurrent(ComposerImpl composer, LocalKey key) {
        return CompositionLocals.read(key, composer);
    }

    public static String resolveUri(Composer composer, Image image) {
        return themedAssetPath(composer, image);
    }

    public static Modifier withBackground(Composer composer, Modifier modifier, Image image) {
        return withImageBackground(composer, modifier, image);
    }

    public static void annotatedClickableText(CuifTextState textState, Composer composer, Modifier modifier,
            AnnotatedText text, Object style, Object onLoad, Object onError, int color, int attrs, int changed,
            int defaults) {
        // style and both callbacks are cast on the way through, so a non-null style that is not a
        // PointerInput, or a callback that is not a Function1, fails here with a
        // ClassCastException.
        renderImage(textState, composer, modifier, text, (PointerInput) style, (Function1) onLoad, (Function1) onError,
                color, attrs, changed, defaults);
    }
}
