package app.consent;

/** Where a pointer-input block awaits pointer events, with the density of its node. */
public interface PointerInputScope extends DensityScope {
}
