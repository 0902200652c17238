package app.consent;

// Arrangement.Top: places items one after another from the start with no spacing
public final class TopArrangement implements HorizontalArrangement {

    @Override
    public final void place(DensityScope density, int[] sizes, int[] positions, int totalSize) {
        int current = 0;
        for (int i = 0, count = sizes.length; i < count; i++) {
            positions[i] = current;
            current += sizes[i];
        }
    }

    @Override
    public final float getSpacing() {
        return 0.0f;
    }

    @Override
    public final String toString() {
        return "Arrangement#Top";
    }
}
