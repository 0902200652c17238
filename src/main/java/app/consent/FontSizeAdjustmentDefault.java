/*
 * Default provider for the font size adjustment local. Calling it throws an IllegalState error, so
 * reading the local fails unless a value was provided.
 */
package app.consent;

public final class FontSizeAdjustmentDefault extends BaseFunction implements Function0 {
    public static final FontSizeAdjustmentDefault INSTANCE = new FontSizeAdjustmentDefault();

    public FontSizeAdjustmentDefault() {
        super(0);
    }

    @Override
    public final Object invoke() {
        throw ScalarHelpers.newIllegalState("LocalOCSystemFontSize " +
                "must be provided through " +
                "WithSystemFontSize");
    }
}
