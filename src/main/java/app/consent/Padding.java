package app.consent;

/** Padding as the surfaces name it. */
public abstract class Padding {
    public static UiModifier padding(Modifier modifier, float start, float top, float end, float bottom) {
        return (UiModifier) ModifierSizing.padding(modifier, start, top, end, bottom);
    }
}
