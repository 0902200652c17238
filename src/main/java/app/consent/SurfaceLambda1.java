/*
 * Captures every argument of one SurfaceKt.SupportingText call, so the composer can invoke that
 * call again when its scope recomposes. invoke ignores its second argument, passes along the given
 * composer, and runs the saved changed flags with bit 0 set through ChangedFlags.update.
 */
package app.consent;

/** Restart block of SurfaceKt.SupportingText: reruns it with the resolved arguments. */
public final class SurfaceLambda1 implements Function2 {
    public final UiModifier modifier;
    public final LabelStyle labelStyle;
    public final String topText;
    public final String bottomText;
    public final Func2 content;
    public final int changed;
    public final int defaults;

    public SurfaceLambda1(UiModifier modifier, LabelStyle labelStyle, String topText, String bottomText, Func2 content,
            int changed, int defaults) {
        this.modifier = modifier;
        this.labelStyle = labelStyle;
        this.topText = topText;
        this.bottomText = bottomText;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The composer comes first here, unlike LabeledContent, and defaults is passed back
        // exactly as captured.
        SurfaceKt.SupportingText((ComposerApi) composer, this.modifier, this.labelStyle, this.topText, this.bottomText,
                this.content, ChangedFlags.update(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
