/*
 * Builds a clickable Modifier as a three-argument composable factory whose captured fields are
 * fixed at construction. invoke reads the indication from the IndicationSpecs composition local
 * only when enabled, and leaves it null otherwise. It then chains ClickableBase, the indication
 * modifier for the interaction source and shape, a ScaffoldParams element carrying role, label,
 * onClick and enabled, and finally focusable gated on the same enabled flag.
 */
package app.consent;

public final class ClickableModifierFactory2 extends Lambda implements Function3 {
    public final boolean $enabled;
    public final CuifTextState $interactionSource;
    public final Shape $shape;
    public final String $onClickLabel;
    public final Role $role;
    public final Function0<Unit> $onClick;

    public ClickableModifierFactory2(CuifTextState interactionSource, Shape shape, Role role, String onClickLabel, Function0 function0, boolean enabled) {
        super(3);
        this.$enabled = enabled;
        this.$interactionSource = interactionSource;
        this.$shape = shape;
        this.$onClickLabel = onClickLabel;
        this.$role = role;
        this.$onClick = function0;
    }

    @Override
    public final Object invoke(Object modifier, Object composer, Object changed) {
        Composer $composer = ComposeHelpers.composerOf(composer, changed);
        // Opens an outer replaceable group. Each branch then opens its own inner group, so the
        // endGroup just after the branch closes the inner one and the endGroup before return
        // closes the outer one; adding or removing a group call on one side breaks that pairing.
        $composer.startReplaceableGroup(-380981799);
        boolean enabled = this.$enabled;
        Indication2 indication = null;
        ComposerImpl old$composer;
        if (!enabled) {
            $composer.startReplaceableGroup(-1212813690);
            // Both branches cast the composer to ComposerImpl, which the static endGroup calls
            // below take.
            old$composer = (ComposerImpl) $composer;
        } else {
            $composer.startReplaceableGroup(1346351646);
            ProviderBase<IndicationSpecHolder> provider = IndicationSpecs.indicationSpecs;
            old$composer = (ComposerImpl) $composer;
            indication = ((IndicationSpecHolder) CompositionLocalReader.readLocal(old$composer, provider)).indication;
        }
        ComposerImpl.endGroup(old$composer, false);
        Checks.checkParam(Modifier.Companion, 0);
        Modifier $this$then$iv3 = ClickableBase.INSTANCE.then(IndicationSpecs.indicationModifier(this.$interactionSource, this.$shape, indication));
        final CuifTextState interactionSource = this.$interactionSource;
        final boolean oldEnabled = this.$enabled;
        final String onClickLabel = this.$onClickLabel;
        final Role role = this.$role;
        final Function0<Unit> onClick = this.$onClick;
        // enabled gates both the ScaffoldParams element and focusable, so a disabled instance is
        // neither clickable nor focusable through this chain.
        Modifier focusable = FocusModifiers.focusable($this$then$iv3.then(new ScaffoldParams(interactionSource, role, onClickLabel, onClick, false, oldEnabled)), oldEnabled);
        ComposerImpl.endGroup(old$composer, false);
        return focusable;
    }
}
