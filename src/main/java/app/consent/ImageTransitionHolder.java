package app.consent;

/** The image transitions an image loading spec can name. */
public enum ImageTransitionHolder {
    /** The default crossfade. */
    Default;

    public ImageTransition getImageTransition$arvr_libraries_ocui_java_com_lorletix_ocui_compose_imageloader_imageloader() {
        return ImageDefaults.defaultTransition;
    }
}
