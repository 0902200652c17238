/*
 * Three composables build a context menu on the Compose runtime, and each one closes its restart
 * group by handing the returned scope, when non-null, its arguments for a restart. showContextMenu
 * opens a MenuState through the binding context. Only when that state reports visible does it emit
 * a box, offset by a remembered popup width, with the popup composed inside. ContextMenuColumn
 * lays out its content lambda in a horizontally scrolled layout sized from dimension resources.
 * ContextMenuPopup renders the popup with its dismiss lambda, then composes the main content under
 * a provided MenuLocal value.
 */
package app.consent;

import androidx.compose.runtime.MutableState;

import com.meta.consent.cuif.Menu;

/**
 * Shows the context menu for a menu while its state is visible.
 */
public abstract class ContextMenuKt {
    public static final void showContextMenu(Composer composer, Menu menu, BindingContext bindingContext, int changed) {
        composer.startRestartGroup(1360504711);
        int dirty;
        // Bits 1 and 2 of changed carry the caller's knowledge about menu. When both are 0 the
        // composer is asked, so dirty records whether menu differs from the last composition.
        if ((changed & 6) == 0) {
            dirty = ComposeChecks.changed(composer, menu) | changed;
        } else {
            dirty = changed;
        }
        RecomposeScope scope;
        int scopeKind;
        // When bits 4 and 5 of changed are 0, the skip test also folds in a bindingContext check,
        // but that result is used only inside this test and never stored in dirty. Composition is
        // skipped only when the masked bits read 18 and the composer allows skipping.
        if ((((changed & 48) == 0 ? dirty | ComposeHelpers.toSlotBit(ComposeChecks.changedBinding(composer, bindingContext, changed) ? 1 : 0) : dirty) & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // stateRef lets the dismiss lambda and the content lambda passed to the popup read the
            // same MutableState that is opened below.
            ObjectRef stateRef = ObjectRef.create();
            // The initializer is remembered in the first composition, so later recompositions hand
            // bindingContext.open the stored MenuStateInitializer instance instead of looking it
            // up again.
            Object initializer = composer.rememberedValue();
            Object empty = ComposerEmpty.Empty;
            if (initializer == empty) {
                initializer = MenuStateInitializer.Instance;
                composer.updateRememberedValue(initializer);
            }
            // MenuStateInitializer produces a state holding MenuState(false), so a freshly opened
            // menu starts invisible.
            MutableState state = bindingContext.open(menu, null, null, (Function0) initializer);
            stateRef.element = state;
            // An invisible menu emits nothing. The restart group is closed early, the scope gets
            // kind 15 instead of the 16 used at the normal end, and the function returns before
            // any layout or popup is composed.
            if (!((MenuState) state.getValue()).isVisible) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    scopeKind = 15;
                    ScopeUpdater.setRecomposeBlock(scope, bindingContext, menu, changed, scopeKind);
                    return;
                }
                return;
            }
            // Popup width, remembered as a state that starts at 0. It is handed to the
            // NuxCaptureTask attached to the popup through onGloballyPositioned, so on the first
            // pass the offset below is 0.
            Object widthValue = composer.rememberedValue();
            if (widthValue == empty) {
                widthValue = Checks.stateOf(0);
                ComposerExt.storeValue(composer, widthValue);
            }
            MutableState widthState = (MutableState) widthValue;
            // One PlaceablesCache per call site. Its sizeState is fed by the box's positioning
            // callback, and the same cache object is passed to the popup.
            Object cacheValue = composer.rememberedValue();
            if (cacheValue == empty) {
                cacheValue = new PlaceablesCache();
                ComposerExt.storeValue(composer, cacheValue);
            }
            PlaceablesCache placeablesCache = (PlaceablesCache) cacheValue;
            EmptyModifier emptyModifier = Modifier.Companion;
            HorizontalAlignment alignment = MenuAlignments.CenterHorizontalBias;
            // The first test compares alignment with itself, so fillWidth is taken. The other two
            // branches are reached only if that comparison fails.
            Modifier alignWidth = Checks.areEqual(alignment, alignment) ? MenuLayoutModifiers.fillWidth
                    : Checks.areEqual(alignment, MenuAlignments.StartBias) ? MenuLayoutModifiers.wrapWidth : ModifierNodeElement.alignElement(Orientation.Horizontal, alignment, 3);
            // Example: a width of 300 with density 2.0 gives 300 / 2.0 / 2.0 = 75 for offset.
            float width = CommonUtils.toInt(widthState.getValue());
            CompositionLocal<Density> localDensity = CompositionLocals.LocalDensity;
            ComposerExt composerExt = (ComposerExt) composer;
            // Half of the measured width, converted with the current density.
            float offset = width / ((Density) LocalReads.consume(composerExt, localDensity)).getDensity() / 2.0f;
            // offset is used twice: as the second value of Sides and as the second argument of
            // OffsetModifierElement, which is chained after the width alignment.
            Sides offsets = new Sides(0, offset);
            Modifier position = alignWidth.then(new OffsetModifierElement(offsets, offset));
            // checkedArguments records checkArguments for the position modifier and the cache. The
            // same value is later passed to checkParameterNotNull and to the endGroup call that
            // closes the box.
            int checkedArguments = Checks.checkArguments(position, placeablesCache) ? 1 : 0;
            MutableState<LayoutSize> sizeState = placeablesCache.sizeState;
            Checks.checkParameterNotNull(sizeState, checkedArguments);
            // The box's positioning callback writes into the cache's sizeState, so the cache
            // handed to the popup carries the state fed by this box.
            Modifier onGloballyPositioned = ModifierNodeElement.onGloballyPositioned(position, new NuxCaptureTask(sizeState, 35));
            // Box layout: a TopStart measure policy, the current key hash and layout info, and the
            // materialized modifier. reconcile runs before compose, which opens the node that the
            // final endGroup closes.
            MeasurePolicy boxMeasurePolicy = ComposeRenderer.box(MenuAlignments.TopStart, false);
            int compositeKeyHash = ComposerExt.currentCompositeKeyHash(composerExt);
            LayoutInfo layoutInfo = ComposerExt.currentLayoutInfo(composerExt);
            Modifier materializedModifier = ComposedModifiers.ensureComposedScoped(composer, onGloballyPositioned);
            ComposerExt.reconcile(composer, composerExt);
            LayoutModifierFactory.compose(composer, boxMeasurePolicy, layoutInfo, materializedModifier, compositeKeyHash);
            MenuAnchor anchor = MenuAnchor.Bottom;
            // Remembered, so the popup receives the same width callback instance on every
            // recomposition.
            Object widthUpdater = composer.rememberedValue();
            if (widthUpdater == empty) {
                widthUpdater = new NuxCaptureTask(widthState, 9);
                composer.updateRememberedValue(widthUpdater);
            }
            // The popup gets a test-tagged modifier carrying the width callback, the shared cache,
            // the Bottom anchor, a LambdaTask over stateRef, and remembered content that captures
            // bindingContext, stateRef and menu.
            ContextMenuPopup.popup(composer, TestTags.testTag(ModifierNodeElement.onGloballyPositioned(emptyModifier, (Function1) widthUpdater), "rlts_contextMenu"), placeablesCache, anchor, new LambdaTask(stateRef, 36),
                    Remembers.remember(composer, new ContextMenuContent(bindingContext, stateRef, menu, 0), -1995230384), 27696, 0);
            // Ends the box node (checkArguments is true), with the popup inside it.
            ComposerExt.endGroup(composerExt, checkedArguments != 0);
        }
        // Normal exit, also reached after skipping: the scope, when present, is given kind 16 with
        // the original arguments.
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        scopeKind = 16;
        ScopeUpdater.setRecomposeBlock(scope, bindingContext, menu, changed, scopeKind);
    }

    /**
     * Bit 0 of i2 marks scrollState as defaulted, bit 1 modifier and bit 2 function3. A defaulted
     * parameter gets its whole slot (6, 48 or 384) set without consulting the composer.
     */
    public static final void ContextMenuColumn(ScrollState scrollState, Composer composer, Modifier modifier, Function3 function3, int i, int i2) {
        Modifier modifier2 = modifier;
        composer.startRestartGroup(-2132123856);
        int i3;
        if ((i2 & 1) != 0) {
            i3 = i | 6;
        } else if ((i & 6) == 0) {
            i3 = ChangedFlags.changedAt0(composer, scrollState) | i;
        } else {
            i3 = i;
        }
        int i6 = i2 & 2;
        if (i6 != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= ChangedFlags.changedAt1(composer, modifier);
        }
        if ((i2 & 4) != 0) {
            i3 |= 384;
        } else if ((i & 384) == 0) {
            i3 |= ChangedFlags.changedInstanceAt2(composer, function3);
        }
        // Skipping requires bit 0 clear and bits 1, 4 and 7 set, one per parameter slot, plus a
        // composer that allows skipping.
        if ((i3 & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (i6 != 0) {
                modifier2 = Modifier.Companion;
            }
            // Item spacing and the size of the scrolled area come from two dimension resources,
            // and horizontalScroll wraps the already sized modifier.
            SpacedArrangement arrangement = SizeSpec.fromDimension(ResourceIdProvider.dimensionResource(composer, 2130969425));
            Modifier scrolled = ScrollKt.horizontalScroll(scrollState, SizeModifiers.sized(modifier2, ResourceIdProvider.dimensionResource(composer, 2130969431)));
            MeasurePolicy rowMeasurePolicy = ContextMenuStyleKt.rememberStyle(arrangement, composer, MenuAlignments.StartBias, 0);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            int currentCompositeKeyHash = ComposerImpl.compositeKeyHash(composerImpl);
            CompositionLocalMap currentCompositionLocalMap = ComposerImpl.localMap(composerImpl);
            Modifier materialized = ComposedModifiers.materialize(composer, scrolled);
            ComposerImpl.startNode(composer, composerImpl);
            NodeUpdater.applyNode(composer, rowMeasurePolicy, currentCompositionLocalMap, materialized, currentCompositeKeyHash);
            ContextMenuScopeInstance contextMenuScopeInstance = ContextMenuScopeInstance.INSTANCE;
            // The scope wrapper is built only once, yet each composition still wraps its
            // columnScope in a fresh ContextMenuScopeImpl before invoking function3.
            Object objRememberedValue = composer.rememberedValue();
            if (objRememberedValue == ComposerCompanion.Empty) {
                Intrinsics.checkNotNullAt(contextMenuScopeInstance, 0);
                objRememberedValue = new ContextMenuScopeImpl(contextMenuScopeInstance);
                ComposerImpl.updateRememberedValue(composerImpl, objRememberedValue);
            }
            ContextMenuScope columnScope = ((ContextMenuScopeImpl) objRememberedValue).columnScope;
            // (i3 >> 3) & 112 moves function3's slot from bits 7 to 9 into bits 4 to 6 for the
            // lambda call; for example, a slot value of 256 becomes 32.
            Function3.invokeComposable(new ContextMenuScopeImpl(columnScope), composer, function3, (i3 >> 3) & 112);
            ComposerImpl.endGroup(composerImpl, true);
        }
        RecomposeScope recomposeScopeEndRestartGroup = composer.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            // The restart block captures modifier2, which is already Modifier.Companion when the
            // modifier was defaulted, together with the original i and i2.
            recomposeScopeEndRestartGroup.block = new ColumnRestartLambda(modifier2, scrollState, function3, i2, i, 6);
        }
    }

    public static final void ContextMenuPopup(Composer composer, Modifier modifier, PopupState composeWidget, PopupAnchor disclosureWidget, Function0 function0, Function3 function3, int i, int i2) {
        Modifier modifier2 = modifier;
        // matchesAnchor is computed before the restart group from the popup state and the anchor.
        // It is passed both to renderPopup and to the content lambda.
        int matchesAnchor = Intrinsics.areEqualValues(composeWidget, disclosureWidget) ? 1 : 0;
        Intrinsics.checkNotNullPair(function0, 2, function3);
        composer.startRestartGroup(-1286114662);
        int i3;
        // Default bits of i2: 1 popup state, 2 anchor, 4 dismiss lambda, 8 modifier, 16 content. A
        // defaulted parameter has its slot set outright instead of being checked.
        if ((i2 & 1) != 0) {
            i3 = i | 6;
        } else if ((i & 6) == 0) {
            i3 = ChangedFlags.changedAt0(composer, composeWidget) | i;
        } else {
            i3 = i;
        }
        if ((i2 & 2) != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= ChangedFlags.changedAt1(composer, disclosureWidget);
        }
        if ((i2 & 4) != 0) {
            i3 |= 384;
        } else if ((i & 384) == 0) {
            i3 |= ChangedFlags.changedInstanceAt2(composer, function0);
        }
        int i4 = i2 & 8;
        if (i4 != 0) {
            i3 |= 3072;
        } else if ((i & 3072) == 0) {
            i3 |= ChangedFlags.changedAt3(composer, modifier);
        }
        if ((i2 & 16) != 0) {
            i3 |= 24576;
        } else if ((i & 24576) == 0) {
            i3 |= ChangedFlags.changedInstanceAt4(composer, function3);
        }
        // Skips only when bit 0 is clear and the low bit of all five slots (bits 1, 4, 7, 10 and
        // 13) is set, and the composer allows skipping.
        if ((i3 & 9363) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (i4 != 0) {
                modifier2 = Modifier.Companion;
            }
            // The shift and mask move function0's slot from bits 7 to 9 down to bits 4 to 6 for
            // renderPopup.
            PopupHelper.renderPopup(composer, function0, (i3 >> 3) & 112, matchesAnchor, false);
            // A scroll state is remembered here and handed, with every other argument, to the
            // content lambda composed under MenuLocal.CURRENT set to DEFAULT.
            ScrollState scrollStateRememberScrollState = ScrollKt.rememberScrollState(composer);
            CompositionLocals.provide(composer, MenuLocal.CURRENT.provides(MenuLocalValues.DEFAULT), new ComposeMainScreenLambda(scrollStateRememberScrollState, modifier2, disclosureWidget, function0, function3, composeWidget, matchesAnchor), 1031742938);
        }
        RecomposeScope recomposeScopeEndRestartGroup = composer.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            recomposeScopeEndRestartGroup.block = new ChangedWrapperLambda(function3, function0, modifier2, composeWidget, disclosureWidget, i, i2, 2);
        }
    }
}
