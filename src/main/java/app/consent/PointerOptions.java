package app.consent;

/** Pointer-input settings as the text components name them. */
public final class PointerOptions extends GestureConfig {
    public PointerOptions(float touchSlop) {
        super(touchSlop);
    }
}
