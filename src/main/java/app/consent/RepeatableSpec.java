package app.consent;

/** An animation that repeats its tween forever, restarting or reversing each cycle, after an initial start offset (ms). */
public final class RepeatableSpec<T> {
    public final TweenSpec<T> animation;
    public final RepeatMode repeatMode;
    public final long initialStartOffset;

    public RepeatableSpec(TweenSpec<T> animation, RepeatMode repeatMode, long initialStartOffset) {
        this.animation = animation;
        this.repeatMode = repeatMode;
        this.initialStartOffset = initialStartOffset;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof RepeatableSpec)) return false;
        RepeatableSpec<?> that = (RepeatableSpec<?>) other;
        return animation.equals(that.animation) && repeatMode == that.repeatMode && initialStartOffset == that.initialStartOffset;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(animation, repeatMode, initialStartOffset);
    }
}
