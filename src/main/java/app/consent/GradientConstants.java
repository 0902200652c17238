package app.consent;

import android.animation.ArgbEvaluator;

/** Shared settings of the progress gradients. */
public abstract class GradientConstants {
    /** Stop positions of the gradient colors: null spreads them evenly along the gradient. */
    public static final float[] positions = null;

    /** Blends two ARGB colors (for lightening the gradient). */
    public static final ArgbEvaluator evaluator = new ArgbEvaluator();
}
