package app.consent;

/** Where a layout places its measured children: at x, y (in pixels), drawn in zIndex order. */
public abstract class ListDrawScope {
    protected abstract void placeAt(Placeable placeable, int x, int y, float zIndex);

    public final void place(Placeable placeable, float zIndex, int x, int y) {
        placeAt(placeable, x, y, zIndex);
    }

    public final void placeWithZIndex(Placeable placeable, float zIndex, int x, int y) {
        placeAt(placeable, x, y, zIndex);
    }

    public static void place(ListDrawScope scope, Placeable placeable, int x, int y) {
        scope.placeAt(placeable, x, y, 0.0f);
    }
}
