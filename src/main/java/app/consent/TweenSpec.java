package app.consent;

/** An animation of durationMillis ms after delayMillis along an easing curve. Animations here jump to their target. */
public final class TweenSpec<T> {
    public final Object easing;
    public final int durationMillis;
    public final int delayMillis;

    public TweenSpec(Object easing, int durationMillis, int delayMillis) {
        this.easing = easing;
        this.durationMillis = durationMillis;
        this.delayMillis = delayMillis;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TweenSpec && ((TweenSpec<?>) other).durationMillis == durationMillis
                && ((TweenSpec<?>) other).delayMillis == delayMillis && java.util.Objects.equals(((TweenSpec<?>) other).easing, easing);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(easing, durationMillis, delayMillis);
    }
}
