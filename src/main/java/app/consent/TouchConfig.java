package app.consent;

/** Touch timings and distances of the platform (ViewConfiguration), in ms and px. */
public interface TouchConfig {
    long getDoubleTapTimeout();

    long getLongPressTimeout();

    long getMinimumTouchTarget();

    float getScaledEdgeSlop();

    float getScaledHalfSlop();

    float getScaledMaximumFlingVelocity();

    float getScaledTouchSlop();
}
