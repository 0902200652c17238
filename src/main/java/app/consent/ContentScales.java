/*
 * Shared ContentScale constants, one per name; Default is the same instance as Fit, so a reference
 * comparison treats them as equal.
 */
package app.consent;

/** The content scales. */
public abstract class ContentScales {
    public static final ContentScale Fit = new ContentScale("Fit");
    public static final ContentScale Crop = new ContentScale("Crop");
    public static final ContentScale FillBounds = new ContentScale("FillBounds");
    public static final ContentScale Inside = new ContentScale("Inside");
    public static final ContentScale Default = Fit;
}
