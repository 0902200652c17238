package app.consent;

/**
 * The pointer-input scope of a node: the node's density and its bounds, packed with the width in
 * the high 32 bits and the height in the low 32 bits.
 */
public final class PointerScopeImpl implements PointerInputScope {
    public final DensityScope density;
    public long boundsSize;

    public PointerScopeImpl(DensityScope density, long boundsSize) {
        this.density = density;
        this.boundsSize = boundsSize;
    }

    @Override
    public float getDensity() {
        return density.getDensity();
    }

    @Override
    public float getFontScale() {
        return density.getFontScale();
    }
}
