package app.consent;

/** Where a layout modifier places its measured child: at a packed offset (x in the high 32 bits, y in the low). */
public abstract class PlacementScope {
    protected abstract void placeAt(Placeable placeable, int x, int y, float zIndex);

    /** Places placeable at the packed offset with the given z-index; defaults is the mask of defaulted arguments. */
    public final void place(Placeable placeable, long offset, float zIndex, int defaults) {
        placeAt(placeable, (int) (offset >> 32), (int) offset, zIndex);
    }
}
