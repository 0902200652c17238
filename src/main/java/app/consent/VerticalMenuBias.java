package app.consent;

/** Vertical alignment with a bias from -1 (top) to 1 (bottom), where 0 is center. */
public final class VerticalMenuBias extends AlignmentBias {
    public VerticalMenuBias(float bias) {
        super(0.0f, bias);
    }

    @Override
    public String toString() {
        return "Vertical(bias=" + bias + ")";
    }
}
