/*
 * Captures every argument of one ComponentKeys.renderImage call so the composition can run that
 * call again: the constructor stores the arguments, and invoke replays them with the composer it
 * is handed.
 */
package app.consent;

/** The restart block of ComponentKeys.renderImage: renders it again with the same arguments. */
public final class ComponentScopeUpdater implements Function2<Object, Object, Object> {
    public final CuifTextState textState;
    public final Modifier modifier;
    public final AnnotatedText text;
    public final PointerInput style;
    public final Function1 onLoad;
    public final Function1 onError;
    public final int color;
    public final int attrs;
    public final int changed;
    public final int defaults;

    public ComponentScopeUpdater(CuifTextState textState, Modifier modifier, AnnotatedText text, PointerInput style, Function1 onLoad,
            Function1 onError, int color, int attrs, int changed, int defaults) {
        this.textState = textState;
        this.modifier = modifier;
        this.text = text;
        this.style = style;
        this.onLoad = onLoad;
        this.onError = onError;
        this.color = color;
        this.attrs = attrs;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        ComponentKeys.renderImage(textState, (Composer) composer, modifier, text, style, onLoad, onError, color, attrs,
                RecomposeFlags.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
