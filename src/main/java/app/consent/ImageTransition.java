package app.consent;

/** How a loaded image replaces its placeholder: over getDuration() milliseconds (0: at once). */
public interface ImageTransition {
    int getDuration();
}
