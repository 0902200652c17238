/*
 * Composable factory that turns a modifier call into a combined clickable modifier with click,
 * long-click and, when set, double-click handling. It remembers the callbacks as state, a
 * key-press interaction slot, an interaction map and a press offset. It creates a
 * CombinedClickGestureHandler and rebuilds it only when the source, the flags or the callback
 * states change. The result chains a clickable semantics modifier, indication, an optional
 * interaction modifier, a composed clickable region and the pointer-input filter. Every remembered
 * value is read in a fixed order, because the composer matches remembered slots by position across
 * recompositions.
 */
package app.consent;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.Map;

public final class CombinedClickableFactory extends ComposeLambdaBase implements Function3 {

    public final ConsentFlowState $interactionSource;

    public final IndicationFactory $indication;

    public final boolean $enabled;

    public final String $onClickLabel;

    public final Role $role;

    public final String $onLongClickLabel;

    public final Function0<Unit> $onDoubleClick;

    public final Function0<Unit> $onLongClick;

    public final Function0<Unit> $onClick;

    public CombinedClickableFactory(ConsentFlowState interactionSource, Role role, String onClickLabel,
            String onLongClickLabel, Function0 onClick, Function0 onLongClick, boolean enabled) {
        super(3);
        $interactionSource = interactionSource;
        // Fixed to null, so IndicationModifiers.indication below returns its modifier argument
        // unchanged.
        $indication = null;
        $onClickLabel = onClickLabel;
        $role = role;
        $onLongClickLabel = onLongClickLabel;
        $onClick = onClick;
        $onLongClick = onLongClick;
        // Always null in this factory; hasDoubleClick and the double-click state are derived from
        // it.
        $onDoubleClick = null;
        $enabled = enabled;
    }

    @Override
    public final Object invoke(Object modifierArg, Object composerArg, Object changedArg) {
        Composer composer = ComposerBridge.castComposer(composerArg, changedArg);
        ComposeSkipCheck.checkParam(modifierArg, 0);
        // Opens the group closed by the endGroup near the return; the two calls must stay paired.
        composer.startGroup(-1490571386);
        // The callbacks are held in remembered state so the gesture handler reads current values
        // through these holders.
        final MutableState currentClickState = StateUtils.rememberState(composer, $onClick);
        final MutableState currentLongClickState = StateUtils.rememberState(composer, $onLongClick);
        final MutableState currentDoubleClickState = StateUtils.rememberState(composer, $onDoubleClick);
        final boolean hasLongClick = ComposeChecks.isNotNull($onLongClick);
        final boolean hasDoubleClick = ComposeChecks.isNotNull($onDoubleClick);
        Object rememberedInteraction = composer.rememberedValue();
        final Object empty = EmptyValue.INSTANCE;
        // EmptyValue marks a slot never written, that is the first composition; the state is
        // created once and reused afterwards.
        if (rememberedInteraction == empty) {
            rememberedInteraction = ComposeSkipCheck.mutableStateOf(null);
            ComposerExt.updateRemembered(composer, rememberedInteraction);
        }
        final MutableState currentKeyPressInteraction = (MutableState) rememberedInteraction;
        Object rememberedInteractions = composer.rememberedValue();
        if (rememberedInteractions == empty) {
            rememberedInteractions = CollectionUtils.newLinkedHashMap();
            composer.updateRememberedValue(rememberedInteractions);
        }
        final Map currentKeyPressInteractions = (Map) rememberedInteractions;
        // The enabled and disabled branches use different group keys, so their remembered slots
        // never mix when enabled flips.
        if ($enabled) {
            composer.startGroup(-424537659);
            Boolean effectKey = hasLongClick;
            final boolean sourceChanged = composer.changed($interactionSource);
            final ConsentFlowState hh2 = $interactionSource;
            Object effect = composer.rememberedValue();
            // The effect is rebuilt when the interaction source changes as well as on first
            // composition; otherwise the remembered one is reused.
            if (sourceChanged || effect == empty) {
                effect = new CompositeLambda(currentKeyPressInteraction, 23, hh2);
                composer.updateRememberedValue(effect);
            }
            // Emits the effect keyed by hasLongClick.
            BooleanUtils.emitIfChanged(composer, effect, effectKey);
            InteractionEffectHelper.observeInteraction($interactionSource, composer, currentKeyPressInteraction,
                    currentKeyPressInteractions, 48);
        } else {
            composer.startGroup(-423862076);
        }
        ComposerExt composerImpl = (ComposerExt) composer;
        // Closes whichever branch group was opened above.
        ComposerExt.endGroup(composerImpl, false);
        Object rememberedOffset = composer.rememberedValue();
        if (rememberedOffset == empty) {
            // The press offset starts at the packed zero offset; the gesture handler overwrites it
            // with the bounds center.
            rememberedOffset = ComposeSkipCheck.mutableStateOf(Offset.ofPacked(0L));
            ComposerExt.updateValue(composerImpl, rememberedOffset);
        }
        final MutableState pressOffset = (MutableState) rememberedOffset;
        Modifier modifier2 = Modifier.Companion;
        // These four values are the keys handed to PointerInputModifier with the handler.
        Object[] objArr = new Object[4];
        objArr[0] = $interactionSource;
        objArr[1] = Boolean.valueOf(hasLongClick);
        objArr[2] = Boolean.valueOf(hasDoubleClick);
        objArr[3] = Boolean.valueOf($enabled);
        // Combines change checks on the long- and double-click states with the flag and enabled
        // checks. Any true result feeds handlerChanged.
        boolean callbacksChanged = BooleanUtils.changedOr(composer, currentLongClickState,
                BooleanUtils.changedOr(composer, currentDoubleClickState,
                        composer.changed(hasDoubleClick) | composer.changed($enabled))
                        | composer.changed(hasLongClick));
        boolean handlerChanged = ComposeChecks.changedAny(composer, $interactionSource, currentClickState,
                callbacksChanged);
        final boolean enabled = $enabled;
        final ConsentFlowState interactionSource = $interactionSource;
        Object rememberedHandler = composer.rememberedValue();
        // A new handler is made only when a key changed; otherwise the remembered instance keeps
        // running unchanged.
        if (handlerChanged || rememberedHandler == empty) {
            rememberedHandler = new CombinedClickGestureHandler(interactionSource, pressOffset,
                    currentKeyPressInteraction, currentDoubleClickState, currentLongClickState, currentClickState,
                    hasDoubleClick, enabled, hasLongClick);
            composer.updateRememberedValue(rememberedHandler);
        }
        PointerInputEventHandler handler = (PointerInputEventHandler) rememberedHandler;
        GestureConfig pointerInputHandler = PointerDefaults.Empty;
        final PointerInputModifier suspendingPointerInputFilter = new PointerInputModifier(handler, null, null, objArr);
        final ConsentFlowState clickInteractionSource = $interactionSource;
        final IndicationFactory indication = $indication;
        Object rememberedScope = composer.rememberedValue();
        if (rememberedScope == empty) {
            // Created once on first composition from EmptyContext2 and reused for the life of this
            // composition slot.
            rememberedScope = EffectUtils.rememberAnimation(composer, EmptyContext2.INSTANCE);
            composer.updateRememberedValue(rememberedScope);
        }
        final Animation scope = (Animation) rememberedScope;
        final boolean clickEnabled = $enabled;
        final String onClickLabel = $onClickLabel;
        final Role role = $role;
        final String onLongClickLabel = $onLongClickLabel;
        final Function0<Unit> onLongClick = $onLongClick;
        final Function0<Unit> onClick = $onClick;
        ComposeSkipCheck.checkParamPair(suspendingPointerInputFilter, clickInteractionSource);
        ComposeSkipCheck.checkParam(scope, 4);
        ComposeSkipCheck.checkWith(currentKeyPressInteractions, 5, pressOffset);
        ComposeSkipCheck.checkParam(onClick, 12);
        // Builds the clickable part from Modifier.Companion, carrying role, labels, callbacks and
        // the enabled flag.
        Modifier clickable = ClickableModifiers.clickable(modifier2,
                new ClickableData(role, onClickLabel, onLongClickLabel, onLongClick, onClick, clickEnabled), true);
        ClickableCallbacks lambda = new ClickableCallbacks(clickInteractionSource, pressOffset,
                currentKeyPressInteractions, onClick, scope, clickEnabled);
        Modifier modifier3 = IndicationModifiers.indication(indication, clickInteractionSource,
                clickable.then(new ClickableLambda(lambda, null)))
                .then(clickEnabled ? new InteractionModifier(clickInteractionSource) : modifier2);
        ComposeSkipCheck.checkParam(modifier3, 0);
        Modifier modifier = ComposedModifier.composed(modifier3, DefaultColors.DEFAULT,
                new ClickableRegion(clickInteractionSource, clickEnabled)).then(suspendingPointerInputFilter);
        // Matches the startGroup at the top of invoke.
        ComposerExt.endGroup(composerImpl, false);
        return modifier;
    }
}
