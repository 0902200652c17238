package app.consent;

/** An easing given by a function of the time fraction. */
public final class GroupEasing implements Easing {
    private final Function1<Float, Float> curve;

    public GroupEasing(Function1<Float, Float> curve) {
        this.curve = curve;
    }

    @Override
    public float transform(float fraction) {
        return curve.invoke(fraction);
    }
}
