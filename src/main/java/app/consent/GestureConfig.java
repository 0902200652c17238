package app.consent;

/** Gesture detection settings of a pointer-input block (touch slop in dp). */
public class GestureConfig {
    public final float touchSlop;

    public GestureConfig(float touchSlop) {
        this.touchSlop = touchSlop;
    }
}
