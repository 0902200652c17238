package app.consent;

/** Something with pixels in a format: 0 ARGB 8888 (and 4444), 1 alpha 8, 2 RGB 565, 3 RGBA F16, 4 hardware. */
public interface PixelFormatProvider {
    int getPixelFormat();
}
