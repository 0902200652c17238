/*
 * Describes a spring animation by damping ratio, stiffness and an optional visibility threshold,
 * and turns it into vector form for a given converter map. Both vectorize methods build the same
 * VectorSpringImpl, converting the threshold to a vector only when one is set. Equality and
 * hashing use all three fields, so specs with equal settings are interchangeable.
 */
package app.consent;

public final class SpringSpec<T> implements ShadowLayerProvider<T>
{
    public final float dampingRatio;
    public final float stiffness;
    public final T visibilityThreshold;

    public SpringSpec(final Object visibilityThreshold, final float dampingRatio, final float stiffness) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = (T)visibilityThreshold;
    }

    /**
     * Uses damping 1.0 and stiffness 1500, the same defaults as the no-argument constructor.
     */
    public static SpringSpec withVisibilityThreshold(final Object visibilityThreshold) {
        return new SpringSpec<>(visibilityThreshold, 1.0F, 1500.0F);
    }

    @Override
    public final VectorSpring vectorize(final ColorStateMap map) {
        final float dampingRatio = this.dampingRatio;
        final float stiffness = this.stiffness;
        final T visibilityThreshold = this.visibilityThreshold;
        Object vector;
        // A null threshold stays null rather than being converted.
        if (visibilityThreshold == null) {
            vector = null;
        }
        else {
            vector = VectorConverters.toVector(map, visibilityThreshold);
        }
        return new VectorSpringImpl((VectorValue)vector, dampingRatio, stiffness);
    }

    @Override
    public final VectorSpringSpec vectorizeAsSpec(final ColorStateMap map) {
        final float dampingRatio = this.dampingRatio;
        final float stiffness = this.stiffness;
        final T visibilityThreshold = this.visibilityThreshold;
        Object vector;
        if (visibilityThreshold == null) {
            vector = null;
        }
        else {
            vector = VectorConverters.toVector(map, visibilityThreshold);
        }
        return new VectorSpringImpl((VectorValue)vector, dampingRatio, stiffness);
    }

    @Override
    public final boolean equals(final Object o) {
        boolean b2;
        final boolean b = b2 = false;
        if (o instanceof SpringSpec) {
            final SpringSpec springSpec = (SpringSpec)o;
            b2 = b;
            // Floats are compared with ==, so any difference in damping or stiffness makes the
            // specs unequal before the thresholds are checked.
            if (springSpec.dampingRatio == this.dampingRatio) {
                b2 = b;
                if (springSpec.stiffness == this.stiffness) {
                    b2 = ComposerSkipCheck.valuesEqual(springSpec.visibilityThreshold, this.visibilityThreshold, false);
                }
            }
        }
        return b2;
    }

    @Override
    public final int hashCode() {
        final int safeHashCode = ComposerChangedCheck.safeHashCode(this.visibilityThreshold);
        // Starts from the threshold's hash times 31, then folds in damping and then stiffness.
        return ScalarHelpers.hashCombineFloat(ComposerChangedCheck.hashCombineFloat(safeHashCode * 31, this.dampingRatio), this.stiffness);
    }

    /**
     * Defaults to no threshold.
     */
    public SpringSpec() {
        this(null, 1.0F, 1500.0F);
    }
}
