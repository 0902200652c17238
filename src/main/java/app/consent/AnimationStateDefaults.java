package app.consent;

public abstract class AnimationStateDefaults {
    /** Linear easing: progress equals elapsed time (used when a seek animates back). */
    public static final GroupEasing DEFAULT = new GroupEasing(fraction -> fraction);
}
