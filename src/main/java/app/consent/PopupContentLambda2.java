/*
 * Composes one popup layer: a full-size layout node holding a scrim, the popup content when popups
 * are shown, and an effect tied to the dismissal callback. The measure policy is a PopupAnchor
 * remembered per alignment. A click handler on the scrim exists only when the popup has an action
 * or is dismissible, and it falls back to a default dismiss action when no action is set. Each
 * branch opens and closes its own keyed groups in pairs, so every branch keeps its own slots.
 */
package app.consent;

public final class PopupContentLambda2 extends BaseFunction implements ComposableFunction {
    public final PopupAlignment $popupAlignment;
    public final Function0<Unit> $onDismissed;
    public final PopupData $popupData;
    public final long $scrimColor;
    public final boolean $shouldShowPopups;

    public PopupContentLambda2(PopupAlignment popupAlignment, PopupData popupData, Function0 function0, long j, boolean z) {
        super(3);
        this.$popupAlignment = popupAlignment;
        this.$onDismissed = function0;
        this.$popupData = popupData;
        this.$scrimColor = j;
        this.$shouldShowPopups = z;
    }

    @Override
    public final Object invoke(Object obj, Object o1, Object o2) {
        // o1 and o2 supply the composer; obj is only checked for null.
        Composer composer = ComposerHelpers.castComposer(o1, o2);
        Checks.checkNotNullParameter(obj, 0);
        Modifier fillModifier = MenuLayoutModifiers.fillSizeModifier;
        Object semantics = composer.rememberedValue();
        Object empty = ComposerCompanion.Empty;
        if (semantics == empty) {
            semantics = PopupSemanticsBlock.INSTANCE;
            composer.updateRememberedValue(semantics);
        }
        Modifier semanticsModifier = ModifierFactory.withSemantics(fillModifier, semantics, false);
        // The anchor measure policy is rebuilt when the alignment changes, so positioning always
        // follows the current alignment.
        boolean alignmentChanged = composer.changed(this.$popupAlignment);
        PopupAlignment popupAlignment = this.$popupAlignment;
        Object measurePolicy = composer.rememberedValue();
        if (alignmentChanged || measurePolicy == empty) {
            measurePolicy = new PopupAnchor(popupAlignment);
            ComposerCore.rememberValue(composer, measurePolicy);
        }
        PopupData popupData = this.$popupData;
        long scrimColor = this.$scrimColor;
        boolean shouldShowPopups = this.$shouldShowPopups;
        ComposerCore composerCore = (ComposerCore) composer;
        // Key hash and locals are read and the modifier is materialized before beginNode, then
        // applyLayoutNode configures the node. Everything below composes inside that node until
        // endNode.
        int keyHash = ComposerCore.currentCompositeKeyHash(composerCore);
        LocalsMap locals = ComposerCore.currentLocals(composerCore);
        Modifier materialized = ComposedModifiers.materialize(composer, semanticsModifier);
        ComposerCore.beginNode(composer, composerCore);
        NodeUpdater.applyLayoutNode(composer, measurePolicy, locals, materialized, keyHash);
        Function0 dismiss = popupData.onAction;
        ClickableModifier clickable;
        // With no action and not dismissible, an empty replace group keeps slot positions aligned
        // and no clickable is created, so the scrim takes no clicks.
        if (dismiss == null && !popupData.dismissible) {
            composer.startReplaceGroup(269163511);
            ComposerCore.endGroup(composerCore, false);
            clickable = null;
        } else {
            composer.startReplaceGroup(268914303);
            // Without an action, a dismissible popup uses the default dismiss action, remembered
            // once inside its own group. When an action exists, an empty group with a different
            // key takes that place.
            if (dismiss == null) {
                Object defaultDismiss = MiscHelpers.startGroupAndRemembered(composer, 269001754);
                if (defaultDismiss == empty) {
                    defaultDismiss = DefaultDismissAction.INSTANCE;
                    composer.updateRememberedValue(defaultDismiss);
                }
                dismiss = (Function0) defaultDismiss;
            } else {
                composer.startReplaceGroup(147223940);
            }
            ComposerCore.endGroup(composerCore, false);
            // The interaction source is remembered once, so the same source is reused on every
            // recomposition. The clickable is built from it and the chosen dismiss action.
            Object interaction = composer.rememberedValue();
            if (interaction == empty) {
                interaction = new InteractionSourceImpl();
                ComposerCore.updateValue(composerCore, interaction);
            }
            InteractionSource interactionSource = (InteractionSource) interaction;
            clickable = new ClickableModifier(interactionSource, null, null, dismiss, false, true);
            ComposerCore.endGroup(composerCore, false);
        }
        // A popup that cannot be dismissed gets no scrim colour.
        long color = !popupData.dismissible ? Colors.Transparent : scrimColor;
        Checks.checkNotNullParameter(fillModifier, 0);
        // The clickable, if any, is chained after the fill modifier, and ScrimBox receives the
        // chosen colour with both flag arguments set to 0.
        PopupContent2.ScrimBox(composer, clickable != null ? fillModifier.then(clickable) : fillModifier, 0, 0, color);
        // Popup content composes only when shouldShowPopups is true; the scrim is emitted either
        // way.
        if (shouldShowPopups) {
            composer.startReplaceGroup(269396911);
            Function2.invokeContent(composer, popupData.content, 0);
        } else {
            composer.startReplaceGroup(269440156);
        }
        ComposerCore.endNode(composerCore);
        Unit unit = Unit.INSTANCE;
        // The effect is launched with Unit as its key. Its body is recreated through
        // RememberedLambdas when onDismissed changes or the slot is empty.
        boolean dismissChanged = composer.changed(this.$onDismissed);
        Function0<Unit> onDismissed = this.$onDismissed;
        Object effect = composer.rememberedValue();
        MiscHelpers.launchEffect(composer,
                dismissChanged || effect == empty ? RememberedLambdas.create(composer, onDismissed, 36) : effect, unit);
        return unit;
    }
}
