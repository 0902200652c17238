/*
 * Builds a clickable modifier when run with a composer: the constructor captures shape, click
 * action and enabled flag, and each invoke wraps them with a remembered value into a composed
 * modifier inside a replaceable group.
 */
package app.consent;

public final class ClickableModifierFactory extends BaseFunction implements Function3 {
    public final boolean enabled;
    public final String onClickLabel;
    public final Shape shape;
    public final Role role;
    public final Function0<Unit> onClick;

    public ClickableModifierFactory(Shape shape, Function0<Unit> action, boolean enabled) {
        super(3);
        this.enabled = enabled;
        // The only constructor sets onClickLabel and role to null, so invoke always passes null
        // for both.
        this.onClickLabel = null;
        this.shape = shape;
        this.role = null;
        this.onClick = action;
    }

    @Override
    public Object invoke(Object modifierArg, Object composerArg, Object changedArg) {
        Composer composer = ComposerBridge.toComposer(composerArg, changedArg);
        // The group opened here under a fixed key must be closed by the endGroup call before
        // returning.
        composer.startReplaceableGroup(376826122);
        Modifier modifier = Modifier.INSTANCE;
        ConsentFlowState rememberValue = (ConsentFlowState) ComposeChecks.rememberValue(composer);
        boolean isEnabled = this.enabled;
        String str = this.onClickLabel;
        Shape shapeValue = this.shape;
        Role roleValue = this.role;
        Function0<Unit> action = this.onClick;
        Checks.checkArguments(modifier, rememberValue);
        Checks.checkChanged(shapeValue, 4, action);
        // A new ClickableModifierFactory2 is built on each invoke from local copies of the fields.
        Modifier composed = ComposedModifier.composed(modifier, DefaultColors.INSTANCE, new ClickableModifierFactory2((CuifTextState) rememberValue, shapeValue, roleValue, str, action, isEnabled));
        ComposerImpl.endGroup(composer);
        return composed;
    }

}
