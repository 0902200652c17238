/*
 * Registers a back-press callback during composition. The latest onBack and the enabled flag live
 * in a remembered BackHandlerState, a launched effect keyed on the enabled flag is emitted, and a
 * callback built from the dispatcher, that state and the lifecycle owner is bound. Each
 * composition reads the remembered slots in the same fixed order, so adding or removing a
 * rememberedValue call shifts every later slot. With no dispatcher owner in composition, the call
 * throws the exception built by newIllegalState.
 */
package app.consent;

import androidx.compose.runtime.MutableState;

public abstract class BackHandlerKt
{
    public static final void BackHandler(final Composer composer, final Function2 onBack, final int changedFlags, final int defaultImpl, final boolean b) {
        composer.startReplaceableGroup(-642000585);
        // Bit 0x1 of defaultImpl means the enabled argument was omitted, and bit 0x2 means the
        // same for onBack, whose slot bits are 0x30.
        final int n = defaultImpl & 0x1;
        boolean b2 = true;
        int n2;
        if (n != 0) {
            n2 = (changedFlags | 0x6);
        }
        else {
            n2 = changedFlags;
            if ((changedFlags & 0x6) == 0x0) {
                n2 = (changedFlags | ComposerChangedCheck.changedBoolean(composer, b));
            }
        }
        if ((defaultImpl & 0x2) != 0x0) {
            n2 |= 0x30;
        }
        else if ((changedFlags & 0x30) == 0x0) {
            n2 |= ComposerChangedCheck.changedObject(composer, onBack);
        }
        // Example: defaultImpl = 3 with changedFlags = 0 gives n2 = 0x36, which masks to 0x12, so
        // the body runs only when the composer is not skipping.
        if ((n2 & 0x13) != 0x12 || !composer.getSkipping()) {
            boolean b3 = b;
            if (n != 0) {
                b3 = true;
            }
            // This state is written on every composition, so it always holds the newest onBack
            // even when the holder below is reused.
            final MutableState rememberState = StateUtils.rememberState(composer, onBack);
            final Object rememberedValue = composer.rememberedValue();
            Object o;
            // Created once for this slot, and later compositions reuse the wrapped animation.
            if ((o = rememberedValue) == EmptyMarker.INSTANCE) {
                final Animation rememberAnimation = EffectUtils.rememberAnimation(composer, EmptyContext2.INSTANCE);
                o = new AbandonableValue(rememberAnimation);
                composer.updateRememberedValue(o);
            }
            final Animation value = ((AbandonableValue)o).value;
            Object o2;
            // The state object is built only on first composition, so b3 here sets only its
            // initial enabled value.
            if ((o2 = composer.rememberedValue()) == EmptyMarker.INSTANCE) {
                final Function2 currentOnBack = (Function2)rememberState.getValue();
                final BackHandlerState backHandlerState = new BackHandlerState(b3);
                o2 = backHandlerState;
                backHandlerState.animation = value;
                backHandlerState.onBack = currentOnBack;
                ComposerState.storeRemembered(composer, o2);
            }
            final BackHandlerState backHandlerState2 = (BackHandlerState)o2;
            final boolean changed = ComposeHelpers.changedAny(composer, rememberState.getValue(), value);
            final Object o3 = composer.rememberedValue();
            // A Unit marker in this slot lets later compositions push a new onBack or animation
            // into the existing state without replacing it.
            if (changed || o3 == EmptyMarker.INSTANCE) {
                backHandlerState2.onBack = (Function2)rememberState.getValue();
                backHandlerState2.animation = value;
                composer.updateRememberedValue(Unit.INSTANCE);
            }
            final Boolean value2 = b3;
            final boolean changed2 = composer.changed((Object)backHandlerState2);
            // b2 stays true only when the enabled parameter's bits equal 4, and that forces a new
            // effect object.
            if ((n2 & 0xE) != 0x4) {
                b2 = false;
            }
            Object o4 = composer.rememberedValue();
            if ((changed2 | b2) || o4 == EmptyMarker.INSTANCE) {
                o4 = new BackHandlerEffect(backHandlerState2, null, 0, b3);
                composer.updateRememberedValue(o4);
            }
            ScalarHelpers.emitLaunchedEffect(composer, o4, value2);
            final OnBackPressedOwner current = OnBackPressedDispatcherLocal.current(composer);
            if (current != null) {
                final OnBackPressedDispatcher onBackPressedDispatcher = current.getOnBackPressedDispatcher();
                final Object consume = CompositionLocalReader.consume(LocalLifecycleOwnerKey.INSTANCE, composer);
                final boolean changed3 = ComposerChangedCheck.changedAnyOr(composer, consume, backHandlerState2, composer.changed((Object)onBackPressedDispatcher));
                Object o5 = composer.rememberedValue();
                if (changed3 || o5 == EmptyMarker.INSTANCE) {
                    o5 = new BackCallbackLambda(onBackPressedDispatcher, backHandlerState2, consume, 1);
                    composer.updateRememberedValue(o5);
                }
                EffectUtils.bindBackCallback(composer, consume, onBackPressedDispatcher, (Function1)o5);
            }
            else {
                throw ScalarHelpers.newIllegalState("No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner");
            }
        }
        else {
            composer.skipToGroupEnd();
        }
        final RecomposeScope endRestartGroup2 = composer.endRestartGroup();
        if (endRestartGroup2 != null) {
            endRestartGroup2.block = new BackHandlerScopeBlock(onBack, changedFlags, defaultImpl, 1, b);
        }
    }
}
