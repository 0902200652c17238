/*
 * Builds a lookup table from Bitmap.Config ordinals to case numbers, filled once in the static
 * initializer. Each entry is set through a helper, and a NoSuchFieldError for a constant missing
 * on the running platform is caught, so the remaining entries are still filled.
 */
package app.consent;

import android.graphics.Bitmap;

public abstract class BitmapConfigIndexMap {
    public static final int[] $SwitchMap$android$graphics$Bitmap$Config;

    static {
        // Sized by the platform's Config count; any slot not set stays 0.
        int[] iArr = new int[Bitmap.Config.values().length];
        try {
            ComposerHelpers.putFirstCase(Bitmap.Config.ARGB_8888, iArr);
        } catch (NoSuchFieldError e) {}
        try {
            ComposerHelpers.putSecondCase(Bitmap.Config.ALPHA_8, iArr);
        } catch (NoSuchFieldError e) {}
        try {
            ComposerHelpers.putThirdCase(Bitmap.Config.ARGB_4444, iArr);
        } catch (NoSuchFieldError e) {}
        try {
            CommonUtils.putFourthCase(Bitmap.Config.RGB_565, iArr);
        } catch (NoSuchFieldError e) {}
        try {
            CommonUtils.putFifthCase(Bitmap.Config.RGBA_F16, iArr);
        } catch (NoSuchFieldError e) {}
        try {
            CommonUtils.putSixthCase(Bitmap.Config.RGBA_1010102, iArr);
        } catch (NoSuchFieldError e) {}
        try {
            CommonUtils.putSeventhCase(Bitmap.Config.HARDWARE, iArr);
        } catch (NoSuchFieldError e) {}
        $SwitchMap$android$graphics$Bitmap$Config = iArr;
    }
}
