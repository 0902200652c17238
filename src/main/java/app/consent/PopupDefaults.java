/*
 * Holds the popup host composition local, the scrim color and PopupHostWithScrim.
 * PopupHostWithScrim sets up a clickable container and provides a ScaffoldState through
 * LocalPopupHost to its content. When no ScaffoldState is passed, it remembers a PopupHostState in
 * Default mode and wraps it. Missing popup host and bottom sheet slots fall back to
 * ScaffoldComposables' lambdas. PopupContent2.PopupList reads the provided state when it gets no
 * host, so it must be composed inside this scope.
 */
package app.consent;

import androidx.compose.ui.Alignment;

public abstract class PopupDefaults {
    public static final LocalKey<ScaffoldState> LocalPopupHost;
    public static final long scrimColor;

    static {
        // The local's default is ScaffoldStateNotProvided.INSTANCE, which is what a reader gets
        // when no PopupHostWithScrim is above it.
        LocalKey<ScaffoldState> sharedState = LocalFactory.createLocal(ScaffoldStateNotProvided.INSTANCE);
        LocalPopupHost = sharedState;
        scrimColor = ComposeColor.withAlpha(0.6f, ComposeColor.Black);
    }

    public static final void PopupHostWithScrim(Composer composer, Alignment alignment,
                                                Modifier modifier, ScaffoldState scaffoldState,
                                                Function3 popupHostContent, Function3 bottomSheetContent,
                                                Function3 content, int $changed,
                                                int $default) {
        Function3 popupHostContent2 = popupHostContent;
        Function3 bottomSheetContent2 = bottomSheetContent;
        ScaffoldState scaffoldState2 = scaffoldState;
        Modifier modifier2 = modifier;
        // alignment and content are required; the numbers passed to the check are their argument
        // positions.
        Checks.requireNonNullArg(alignment, 1);
        Checks.requireNonNullArg(content, 5);
        composer.startRestartGroup(-1629204245);
        // The $default bits are 1 for modifier, 2 for alignment, 4 for scaffold state, 8 for popup
        // host content, 16 for bottom sheet content and 32 for content. A defaulted argument's
        // slot is filled without calling composer.changed, except the scaffold state, which gets
        // 128.
        int modifierDefault = $default & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = $changed | 6;
        } else if ((6 & $changed) == 0) {
            dirty = ComposeChecks.changedBits4(composer, modifier) | $changed;
        } else {
            dirty = $changed;
        }
        if (($default & 2) != 0) {
            dirty |= 48;
        } else if ((48 & $changed) == 0) {
            dirty |= ComposeChecks.changedBits32(composer, alignment);
        }
        // The scaffold state slot is 256 when a passed state differs and 128 when it is equal or
        // defaulted.
        if (($changed & 384) == 0) {
            int stateBits;
            if (($default & 4) == 0) {
                boolean stateChanged = composer.changed(scaffoldState);
                stateBits = 256;
                if (!stateChanged) {
                    stateBits = 128;
                }
            } else {
                stateBits = 128;
            }
            dirty |= stateBits;
        }
        int popupHostDefault = $default & 8;
        if (popupHostDefault != 0) {
            dirty |= 3072;
        } else if ((3072 & $changed) == 0) {
            dirty |= ComposeChecks.changedBits2048(composer, popupHostContent);
        }
        int bottomSheetDefault = $default & 16;
        if (bottomSheetDefault != 0) {
            dirty |= 24576;
        } else if ((24576 & $changed) == 0) {
            dirty |= ComposeChecks.changedBits16384(composer, bottomSheetContent);
        }
        // content is compared only if it is not defaulted and the caller left its slot empty. If
        // the caller filled the slot, those bits are already in dirty through $changed.
        int contentBits = 196608;
        if (($default & 32) == 0) {
            if ((196608 & $changed) == 0) {
                contentBits = ComposeChecks.changedBits131072(composer, content);
                dirty |= contentBits;
            }
        } else {
            dirty |= contentBits;
        }

        // Skips when all six slots report no change and the composer allows skipping.
        if ((74899 & dirty) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // When the caller resolved the defaults and they are still valid, the defaults group
            // is skipped and the arguments are used as passed.
            if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                if (modifierDefault != 0) {
                    modifier2 = Modifier.INSTANCE;
                }
                if (($default & 4) != 0) {
                    PopupHostMode hostMode = PopupHostMode.Default;
                    Object obj = composer.rememberedValue();
                    if (obj == EmptyMarker.EMPTY) {
                        obj = new PopupHostState(hostMode);
                        ComposerImpl.rememberValue(composer, obj);
                    }
                    final PopupHostState popupHost = (PopupHostState) obj;
                    // The mode is written back to Default on every composition that takes this
                    // branch, so a different mode set elsewhere on this remembered host is
                    // overwritten on the next pass.
                    popupHost.hostState.setValue(hostMode);
                    Object state = composer.rememberedValue();
                    // The ScaffoldState sits in the next remembered slot, so it keeps wrapping the
                    // same PopupHostState across recompositions.
                    if (state == EmptyMarker.EMPTY) {
                        state = new ScaffoldState(popupHost);
                        ComposerImpl.rememberValue(composer, state);
                    }
                    scaffoldState2 = (ScaffoldState) state;
                }

                if (popupHostDefault != 0) {
                    popupHostContent2 = ScaffoldComposables.popupHostContent;
                }

                if (bottomSheetDefault != 0) {
                    bottomSheetContent2 = ScaffoldComposables.bottomSheetContent;
                }
            }
            composer.endDefaults();

            // The interaction source is remembered once and passed, with the modifier, to
            // InteractiveModifiers.clickable.
            Object interactionSource = composer.rememberedValue();
            if (interactionSource == EmptyMarker.EMPTY) {
                interactionSource = NoOpInteractionSource.INSTANCE;
                composer.updateRememberedValue(interactionSource);
            }
            Modifier clickableModifier = InteractiveModifiers.clickable(modifier2, interactionSource, false);
            MeasurePolicy measurePolicy = ComposeRenderer.measurePolicy(alignment, false);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            int compositeKeyHash = ComposerImpl.getCompositeKeyHash(composerImpl);
            CompositionContext compositionContext = ComposerImpl.getCompositionContext(composerImpl);
            Modifier materialized = ModifierMaterializer.materialize(composer, clickableModifier);
            ComposerImpl.prepareLayout(composer, composerImpl);
            LayoutMeasure.measure(composer, measurePolicy, compositionContext, materialized, compositeKeyHash);
            // Makes scaffoldState2 the value of LocalPopupHost for ScaffoldContentLambda, which
            // receives the scaffold state, both resolved slot lambdas and content.
            Remembers.update(composer, LocalPopupHost.createValue(scaffoldState2), new ScaffoldContentLambda(scaffoldState2, bottomSheetContent2, popupHostContent2, content), -129753935);
            ComposerImpl.endGroup(composerImpl, true);
        }
        RecomposeScope endRestartGroup2 = composer.endRestartGroup();
        if (endRestartGroup2 != null) {
            // Reruns PopupHostWithScrim with the resolved values and the original flags.
            PopupHostWithScrimRestart popupHostWithScrim = new PopupHostWithScrimRestart(popupHostContent2, content, modifier2, scaffoldState2, alignment, bottomSheetContent2, $changed, $default, 1);
            endRestartGroup2.block = popupHostWithScrim;
        }
    }


}
