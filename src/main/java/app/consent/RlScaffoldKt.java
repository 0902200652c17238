/*
 * Sets up a scaffold that hosts popups over caller content. RlScaffold fills in defaults for
 * modifier, fill mode, scaffold mode and alignment, and keeps one remembered PopupHostState and
 * one ScaffoldState per call site. It passes a popup layer (a PanelBackgroundLambda in mode 1) and
 * the content (wrapped in WrappedContentLambda) to PopupDefaults.PopupHostWithScrim. A
 * ChangedWrapperLambda with branch id 3 is attached after the group so the call can be restarted.
 */
package app.consent;

import androidx.compose.ui.Alignment;

public abstract class RlScaffoldKt {
    /**
     * defaultMask bits: 1 modifier, 2 fillMode, 4 scaffoldMode, 8 alignment, 0x10 content.
     */
    public static final void RlScaffold(Composer composer, Alignment alignment, Modifier modifier, ScaffoldMode scaffoldMode,
            FillMode fillMode, Function2 content, int changed, int defaultMask) {
        Alignment resolvedAlignment = alignment;
        FillMode resolvedFillMode = fillMode;
        ScaffoldMode resolvedMode = scaffoldMode;
        Modifier resolvedModifier = modifier;
        ComposerChecks.checkNotNull(content, 4);
        composer.startRestartGroup(-732346869);
        // Each parameter gets a group of bits in dirty telling whether it changed since the last composition.
        int modifierDefault = defaultMask & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = ComposeUtils.changedFlag(composer, modifier) | changed;
        } else {
            dirty = changed;
        }
        int fillModeDefault = defaultMask & 2;
        if (fillModeDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ComposeUtils.changedFlagShift3(composer, fillMode);
        }
        int modeDefault = defaultMask & 4;
        if (modeDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ComposeUtils.changedFlagShift6(composer, scaffoldMode);
        }
        int alignmentDefault = defaultMask & 8;
        if (alignmentDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ComposeUtils.changedFlagShift9(composer, alignment);
        }
        if ((defaultMask & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ComposeUtils.changedFlagShift12(composer, content);
        }
        // 0x2493 masks bit 0 and bits 1, 4, 7, 10 and 13, and 9362 is 0x2492. The call skips only
        // when all five groups have their low bit set and bit 0 is clear; any group with a clear
        // low bit forces a rerun.
        if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier.Companion;
            }
            if (fillModeDefault != 0) {
                resolvedFillMode = FillMode.FillParent;
            }
            if (modeDefault != 0) {
                resolvedMode = ScaffoldMode.Default;
            }
            if (alignmentDefault != 0) {
                resolvedAlignment = Alignments.TopStart;
            }
            // The popup host mode is derived from the resolved scaffold mode on every composition.
            PopupHostMode hostMode = resolvedMode.getRlPopupHostMode$arvr_libraries_ocui_java_com_lorletix_ocui_compose_scaffold_scaffold();
            Object rememberedHost = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            // The host is created once, with the first mode. setValue below pushes each later mode
            // into the same instance instead of replacing it, so the host object survives a mode
            // change.
            if (rememberedHost == empty) {
                rememberedHost = new PopupHostState(hostMode);
                ComposerImpl.A0U(composer, rememberedHost);
            }
            PopupHostState popupHost = (PopupHostState) rememberedHost;
            popupHost.hostState.setValue(hostMode);
            CompositionLocalKey<ScaffoldState> scaffoldStateLocal = (CompositionLocalKey<ScaffoldState>) PopupDefaults.LocalPopupHost;
            Object rememberedState = composer.rememberedValue();
            // ScaffoldState is also remembered once, and it keeps pointing at the same host.
            if (rememberedState == empty) {
                rememberedState = new ScaffoldState(popupHost);
                ComposerImpl.A0U(composer, rememberedState);
            }
            ScaffoldState scaffoldState = (ScaffoldState) rememberedState;
            // Chooses by ordinal: 0 uses FillMaxSize, 1 wraps the content centered, and any other
            // ordinal throws the exception from WhenExceptions.noBranchMatched.
            int ordinal = resolvedFillMode.ordinal();
            Modifier sizeModifier;
            if (ordinal != 1) {
                if (ordinal != 0) {
                    throw WhenExceptions.noBranchMatched();
                }
                sizeModifier = SizeModifiers.FillMaxSize;
            } else {
                ModifierCompanion companion = Modifier.Companion;
                sizeModifier = SizeModifiers.wrapContentSize(Alignments.Center, companion);
            }
            // The flag argument keeps the modifier group (dirty & 0xe), moves the alignment group
            // down by 6 bits from bits 10-12 to bits 4-6 (0x70), and adds 0x30c00.
            PopupDefaults.PopupHostWithScrim(composer, resolvedAlignment, resolvedModifier, scaffoldState,
                    ComposableLambdas.rememberLambda(composer, new PanelBackgroundLambda(sizeModifier, 1, popupHost), 836978388), null,
                    ComposableLambdas.rememberLambda(composer, new WrappedContentLambda(content, 3), -1277699984),
                    dirty & 0xe | 0x30c00 | dirty >> 6 & 0x70, 16);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The argument order matches the default branch of ChangedWrapperLambda: $arg0 is the
            // modifier through $arg4 the content, and defaultMask goes in the second int slot.
            scope.A06 = new ChangedWrapperLambda(resolvedModifier, resolvedFillMode, resolvedMode, resolvedAlignment, content,
                    changed, defaultMask, 3);
        }
    }
}
