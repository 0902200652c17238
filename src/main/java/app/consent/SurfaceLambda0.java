/*
 * Captures every argument of one SurfaceKt.LabeledContent call, so the composer can invoke that
 * call again when its scope recomposes. invoke ignores its second argument and passes along the
 * composer it is given. It ORs 1 into the saved changed flags and runs them through
 * ChangedFlags.update before the rerun.
 */
package app.consent;

/** Restart block of SurfaceKt.LabeledContent: reruns it with the resolved arguments. */
public final class SurfaceLambda0 implements Function2 {
    public final CuifTextState textState;
    public final UiModifier modifier;
    public final Payload payload;
    public final TextSelectionStyleProvider selectionStyle;
    public final LabelStyle labelStyle;
    public final String labelTag;
    public final Func2 content;
    public final int changed;
    public final int defaults;
    public final boolean enabled;

    public SurfaceLambda0(CuifTextState textState, UiModifier modifier, Payload payload,
            TextSelectionStyleProvider selectionStyle, LabelStyle labelStyle, String labelTag, Func2 content, int changed,
            int defaults, boolean enabled) {
        this.textState = textState;
        this.modifier = modifier;
        this.payload = payload;
        this.selectionStyle = selectionStyle;
        this.labelStyle = labelStyle;
        this.labelTag = labelTag;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
        this.enabled = enabled;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The argument order must match LabeledContent's signature, with the composer second after
        // textState; defaults and enabled are passed back as captured.
        SurfaceKt.LabeledContent(this.textState, (ComposerApi) composer, this.modifier, this.payload, this.selectionStyle,
                this.labelStyle, this.labelTag, this.content, ChangedFlags.update(this.changed | 1), this.defaults,
                this.enabled);
        return Unit.INSTANCE;
    }
}
