/*
 * Maps a bitmap's Config to a small int pixel-format code: ALPHA_8 gives 1, RGB_565 2, RGBA_F16 3,
 * HARDWARE 4, and ARGB_8888, ARGB_4444 or any other config give 0.
 */
package app.consent;

import android.graphics.Bitmap;

public final class PixelFormatSource implements PixelFormatProvider {
    public final Bitmap bitmap;

    public PixelFormatSource(Bitmap bmp) {
        this.bitmap = bmp;
    }

    @Override
    public final int getPixelFormat() {
        Bitmap.Config cfg = bitmap.getConfig();
        Checks.requireNonNull(cfg);
        if (cfg == Bitmap.Config.ALPHA_8) {
            return 1;
        }
        if (cfg == Bitmap.Config.RGB_565) {
            return 2;
        }
        // ARGB_4444 skips the remaining tests and falls through to 0.
        if (cfg != Bitmap.Config.ARGB_4444) {
            if (cfg == Bitmap.Config.RGBA_F16) {
                return 3;
            }
            if (cfg == Bitmap.Config.HARDWARE) {
                return 4;
            }
        }
        return 0;
    }
}
