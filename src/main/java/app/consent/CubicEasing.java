/*
 * Maps an animation fraction to an eased value on a cubic Bezier curve whose end points are fixed
 * at (0,0) and (1,1). It bisects the x polynomial (control values a and c) to find the curve
 * parameter whose x equals the fraction. It then evaluates the y polynomial (b and d) at that
 * parameter.
 */
package app.consent;

/** A cubic Bezier easing through (0,0), (a,b), (c,d), (1,1). */
public final class CubicEasing implements Easing {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public CubicEasing(float a, float b, float c, float d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    /**
     * One coordinate of the curve at t. For example, p1=0.25, p2=0.75 and t=0.5 give
     * 0.09375+0.28125+0.125=0.5.
     */
    private static float bezier(float p1, float p2, float t) {
        float u = 1.0f - t;
        return 3 * u * u * t * p1 + 3 * u * t * t * p2 + t * t * t;
    }

    @Override
    public float transform(float fraction) {
        // Fractions outside the open interval skip the search and are clamped to 0 or 1.
        if (fraction <= 0.0f || fraction >= 1.0f) {
            return Math.max(0.0f, Math.min(1.0f, fraction));
        }
        float low = 0.0f;
        float high = 1.0f;
        // The search relies on x rising with t, as it does when a and c lie within 0..1.
        for (int i = 0; i < 32; i++) {
            float mid = (low + high) / 2;
            if (bezier(a, c, mid) < fraction) {
                low = mid;
            } else {
                high = mid;
            }
        }
        return bezier(b, d, (low + high) / 2);
    }
}
