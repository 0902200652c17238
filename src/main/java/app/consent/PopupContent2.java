/*
 * Renders a host's popups. PopupList takes the host from its argument or from LocalPopupHost and
 * emits a layout whose measure policy uses ColorRole.TopStart. For each PopupData in host.popups,
 * it opens a group keyed by the popup's id and calls PopupItem with a remembered dismiss callback.
 * PopupItem hands a PopupShowEffect to the effect helper and animates the popup from its
 * visibleState. ScrimBox renders a layout with BorderModifiers.border applied using
 * Palette.INSTANCE and the color. Each composable builds changed-flag bits to skip unchanged calls
 * and registers a restart lambda holding its arguments.
 */
package app.consent;

import androidx.compose.runtime.MutableState;

public abstract class PopupContent2 {
    public static final void ScrimBox(Composer composer, Modifier modifier, int $changed, int $default, long color) {
        Modifier modifier2 = modifier;
        composer.startRestartGroup(864204598);
        int dirty;
        // When the 0x1 bit of $default is set, the color slot is filled with 6 and
        // composer.changed is not called for it. Otherwise the color is compared only when the
        // caller left its slot bits (mask 6) empty.
        if ((0x0001 & $default) != 0) {
            dirty = $changed | 6;
        } else if ((6 & $changed) == 0) {
            dirty = ComposeHelpers.booleanFlags(composer.changed(color) ? 1 : 0) | $changed;
        } else {
            dirty = $changed;
        }
        // The 0x2 bit of $default does the same for the modifier, whose slot bits use mask 48.
        int modifierDefault = 0x0002 & $default;
        if (modifierDefault != 0) {
            dirty |= 48;
        } else if ((48 & $changed) == 0) {
            dirty |= ComposeChecks.changedBits32(composer, modifier);
        }
        // Skips the whole body when the flag bits report no argument change and the composer is in
        // skipping mode.
        if (((dirty & 19) == 18) && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                // The default is substituted only when the body runs. The restart lambda receives
                // the same $default, so a rerun substitutes it again.
                modifier2 = Modifier.INSTANCE;
            }
            ComposeRenderer.render(composer, BorderModifiers.border(modifier2, Palette.INSTANCE, color), 0);
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        // The scope is non-null only when the body read observable state. Its block reruns
        // ScrimBox with the same arguments and flags.
        if (recomposeScope != null) {
            recomposeScope.block = new ScrimBoxLambda(modifier2, $changed, $default, color);
        }
    }

    public static final void PopupList(Composer composer, Modifier modifier, PopupHostState popupHostState, int $changed, int $default, long scrimColor) {
        PopupHostState popupHost = popupHostState;
        Modifier modifier2 = modifier;
        composer.startRestartGroup(-951391745);
        int dirty;
        if ((0x0001 & $default) != 0) {
            dirty = $changed | 6;
        } else if ((6 & $changed) == 0) {
            dirty = ComposeHelpers.booleanFlags(composer.changed(scrimColor) ? 1 : 0) | $changed;
        } else {
            dirty = $changed;
        }
        int modifierDefault = 0x0002 & $default;
        if (modifierDefault != 0) {
            dirty |= 48;
        } else if ((48 & $changed) == 0) {
            dirty |= ComposeChecks.changedBits32(composer, modifier);
        }
        // The host slot (mask 0x180) becomes 256 when the passed host differs from last time and
        // 128 otherwise. A defaulted host (the 0x4 bit of $default) counts as 128.
        if ((0x0180 & $changed) == 0) {
            int hostBits;
            if ((0x0004 & $default) == 0) {
                boolean hostChanged = composer.changed(popupHostState);
                hostBits = 256;
                if (!hostChanged) {
                    hostBits = 128;
                }
            } else {
                hostBits = 128;
            }
            dirty |= hostBits;
        }

        if ((dirty & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // When the caller marks defaults as already resolved and they are still valid, the
            // defaults group is skipped. A defaulted host's slot is cleared with -897, which
            // clears mask 0x380, so its change status is unknown later on.
            if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((0x0004 & $default) != 0) {
                    dirty &= -897;
                }
            } else {
                if (modifierDefault != 0) {
                    modifier2 = Modifier.INSTANCE;
                }
                if ((0x0004 & $default) != 0) {
                    // Without a passed host, the one inside the ScaffoldState provided through
                    // LocalPopupHost is used. PopupDefaults.PopupHostWithScrim is what provides
                    // that state.
                    popupHost = ((ScaffoldState) CompositionLocalReader.readLocal(PopupDefaults.LocalPopupHost, composer)).popupHost;
                    dirty &= -897;
                }
            }
            composer.endDefaults();

            // Emits the popup container layout using the materialized modifier and the current
            // composite key hash.
            MeasurePolicy measurePolicy = ComposeRenderer.measurePolicy(ColorRole.TopStart, false);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            int compositeKeyHash = ComposerImpl.getCompositeKeyHash(composerImpl);
            CompositionContext compositionContext = ComposerImpl.getCompositionContext(composerImpl);
            Modifier materialized = ModifierMaterializer.materialize(composer, modifier2);
            ComposerImpl.prepareLayout(composer, composerImpl);
            LayoutMeasure.measure(composer, measurePolicy, compositionContext, materialized, compositeKeyHash);
            composer.startReplaceableGroup(761313861);

            // Each popup gets a group keyed by its id, so its remembered values follow the popup
            // when the list is reordered or items are removed.
            for (PopupData popupData : popupHost.popups) {
                ComposerImpl.startNamedGroup(composerImpl, popupData.id, null, 1038002241, 0);
                boolean hostChanged;
                // Worked cases: a host slot of 256 gives 256^384=128, which is not above 256, so
                // the result comes from the slot and is true. A slot of 128 gives 256, so the
                // result is false. A cleared slot of 0 gives 384, so composer.changed(popupHost)
                // decides.
                if ((dirty & 0x0380 ^ 0x0180) <= 256 || !composer.changed(popupHost)) {
                    hostChanged = false;
                    if ((dirty & 0x0180) == 256) {
                        hostChanged = true;
                    }
                } else {
                    hostChanged = true;
                }
                boolean changedInstance = ScalarHelpers.changedOrFlag(composer, popupData, hostChanged);
                Object value = composer.rememberedValue();
                // The dismiss callback is rebuilt when the popup or host changed, so it captures
                // the current objects. Otherwise the remembered instance is reused, and
                // PopupItem's change check sees the same callback.
                if (changedInstance || value == EmptyMarker.EMPTY) {
                    value = new ViewModelFactory(popupData, 22, popupHost);
                    composer.updateRememberedValue(value);
                }
                // Passes only the lowest slot bits (mask 14), which carry the color's status. It
                // also reads shouldShowPopups from the host state during composition, so a mode
                // change recomposes this list.
                PopupItem(composer, popupData, (Function0) value, dirty & 14, scrimColor, popupHost.hostState.getValue().getShouldShowPopups());
                ComposerImpl.endGroup(composerImpl, false);
            }
            ComposerImpl.endNamedGroup(composerImpl);
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Reruns PopupList with the resolved modifier and host and the original flags.
            endRestartGroup.block = new PopupListLambda(modifier2, popupHost, $changed, $default, scrimColor);
        }
    }

    public static final void PopupItem(Composer composer, PopupData popupData, Function0 onDismissed, int $changed, long scrimColor, boolean shouldShowPopups) {
        composer.startRestartGroup(1604725845);
        int dirty;
        // There are four slots: color (mask 6), callback (48), popup (384) and shouldShowPopups
        // (3072). Each is computed here only if the caller left it empty.
        if ((6 & $changed) == 0) {
            dirty = ComposeHelpers.booleanFlags(composer.changed(scrimColor) ? 1 : 0) | $changed;
        } else {
            dirty = $changed;
        }
        if ((48 & $changed) == 0) {
            dirty |= ComposeChecks.changedInstanceBits32(composer, onDismissed);
        }
        if ((384 & $changed) == 0) {
            dirty |= ComposeChecks.changedBits256(composer, popupData);
        }
        if ((3072 & $changed) == 0) {
            dirty |= ComposeHelpers.changedBoolean(composer, shouldShowPopups);
        }

        if ((dirty & 1171) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String str = popupData.id;
            // The show effect is recreated only when the popup slot reads 256, which happens when
            // the popup argument changed.
            boolean z = ComposeChecks.flagsEqual(dirty & 0x0380, 256);
            Object obj2 = composer.rememberedValue();
            if (z || obj2 == EmptyMarker.EMPTY) {
                obj2 = new PopupShowEffect(popupData);
                composer.updateRememberedValue(obj2);
            }
            ScalarHelpers.emitLaunchedEffect(composer, obj2, str);

            PopupAlignment popupAlignment = popupData.alignment;
            // Visibility comes from popupData.visibleState, and the enter and exit transitions
            // come from popupData.animation. The content lambda is remembered under a fixed key
            // and carries the alignment, dismiss callback, scrim color and shouldShowPopups.
            boolean visible = MutableState.A0A(popupData.visibleState);
            ColorHolder colorHolder = popupData.animation;
            PopupTransition.animatePopup(colorHolder.enter, colorHolder.exit, composer, null, null,
                    Remembers.remember(composer, new PopupContentLambda2(popupAlignment, popupData, onDismissed, scrimColor, shouldShowPopups), -1762639235),
                    196608, 18, visible);
        }

        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Reruns PopupItem with the same arguments and the original flags.
            PopupItemLambda popupItemLambda = new PopupItemLambda(popupData, onDismissed, $changed, scrimColor, shouldShowPopups);
            endRestartGroup.block = popupItemLambda;
        }
    }

}
