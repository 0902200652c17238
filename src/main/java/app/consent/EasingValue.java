package app.consent;

/** A tween given by its easing, duration and delay (ms), as enter and exit transitions take it. */
public final class EasingValue<T> {
    public final Easing easing;
    public final int durationMillis;
    public final int delayMillis;

    public EasingValue(Easing easing, int durationMillis, int delayMillis) {
        this.easing = easing;
        this.durationMillis = durationMillis;
        this.delayMillis = delayMillis;
    }
}
