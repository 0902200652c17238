package app.consent;

import androidx.compose.runtime.MutableState;

import com.meta.consent.cuif.Menu;

/**
 * Shows the context menu for a menu while its state is visible.
 */
public abstract class ContextMenuKt {
    /**
     * Shows the popup only while the menu state reports visible.
     */
    public static final void showContextMenu(Composer composer, Menu menu, BindingContext bindingContext, int changed) {
        composer.startRestartGroup(1360504711);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposeChecks.changed(composer, menu) | changed;
        } else {
            dirty = changed;
        }
        RecomposeScope scope;
        int scopeKind;
        // Skips when bit 0 is clear, bits 1 and 4 are set ((dirty & 19) == 18) and the composer
        // allows skipping.
        if ((((changed & 48) == 0 ? dirty | ComposeHelpers.toSlotBit(ComposeChecks.changedBinding(composer, bindingContext, changed) ? 1 : 0) : dirty) & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ObjectRef stateRef = ObjectRef.create();
            Object initializer = composer.rememberedValue();
            Object empty = ComposerEmpty.Empty;
            // The initializer is remembered once, so open always gets the same Function0.
            if (initializer == empty) {
                initializer = MenuStateInitializer.Instance;
                composer.updateRememberedValue(initializer);
            }
            MutableState state = bindingContext.open(menu, null, null, (Function0) initializer);
            // Held in stateRef so the popup lambdas read the state opened in this composition.
            stateRef.element = state;
            // When hidden, returns before emitting anything and registers scope kind 15. The
            // visible path registers 16.
            if (!((MenuState) state.getValue()).isVisible) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    scopeKind = 15;
                    ScopeUpdater.setRecomposeBlock(scope, bindingContext, menu, changed, scopeKind);
                    return;
                }
                return;
            }
            Object widthValue = composer.rememberedValue();
            // Width starts at 0, so the first visible frame uses an offset of 0.
            if (widthValue == empty) {
                widthValue = Checks.stateOf(0);
                ComposerExt.storeValue(composer, widthValue);
            }
            MutableState widthState = (MutableState) widthValue;
            Object cacheValue = composer.rememberedValue();
            if (cacheValue == empty) {
                cacheValue = new PlaceablesCache();
                ComposerExt.storeValue(composer, cacheValue);
            }
            PlaceablesCache placeablesCache = (PlaceablesCache) cacheValue;
            EmptyModifier emptyModifier = Modifier.Companion;
            HorizontalAlignment alignment = MenuAlignments.CenterHorizontalBias;
            // The alignment always equals itself, so fillWidth is always chosen here.
            Modifier alignWidth = Checks.areEqual(alignment, alignment) ? MenuLayoutModifiers.fillWidth
                    : Checks.areEqual(alignment, MenuAlignments.StartBias) ? MenuLayoutModifiers.wrapWidth : ModifierNodeElement.alignElement(Orientation.Horizontal, alignment, 3);
            // A width of 300 at density 2.0 gives an offset of 75.
            float width = CommonUtils.toInt(widthState.getValue());
            CompositionLocal<Density> localDensity = CompositionLocals.LocalDensity;
            ComposerExt composerExt = (ComposerExt) composer;
            // Half of the measured width, converted with the current density.
            float offset = width / ((Density) LocalReads.consume(composerExt, localDensity)).getDensity() / 2.0f;
            Sides offsets = new Sides(0, offset);
            Modifier position = alignWidth.then(new OffsetModifierElement(offsets, offset));
            int checkedArguments = Checks.checkArguments(position, placeablesCache) ? 1 : 0;
            MutableState<LayoutSize> sizeState = placeablesCache.sizeState;
            Checks.checkParameterNotNull(sizeState, checkedArguments);
            // Stores the box's measured size into placeablesCache.sizeState, which the popup
            // receives.
            Modifier onGloballyPositioned = ModifierNodeElement.onGloballyPositioned(position, new NuxCaptureTask(sizeState, 35));
            MeasurePolicy boxMeasurePolicy = ComposeRenderer.box(MenuAlignments.TopStart, false);
            int compositeKeyHash = ComposerExt.currentCompositeKeyHash(composerExt);
            LayoutInfo layoutInfo = ComposerExt.currentLayoutInfo(composerExt);
            Modifier materializedModifier = ComposedModifiers.ensureComposedScoped(composer, onGloballyPositioned);
            ComposerExt.reconcile(composer, composerExt);
            LayoutModifierFactory.compose(composer, boxMeasurePolicy, layoutInfo, materializedModifier, compositeKeyHash);
            MenuAnchor anchor = MenuAnchor.Bottom;
            Object widthUpdater = composer.rememberedValue();
            // Remembered once; it writes into widthState from the popup's position callback.
            if (widthUpdater == empty) {
                widthUpdater = new NuxCaptureTask(widthState, 9);
                composer.updateRememberedValue(widthUpdater);
            }
            // The test tag "rlts_contextMenu" marks the popup node. The popup is anchored at
            // MenuAnchor.Bottom.
            ContextMenuPopup.popup(composer, TestTags.testTag(ModifierNodeElement.onGloballyPositioned(emptyModifier, (Function1) widthUpdater), "rlts_contextMenu"), placeablesCache, anchor, new LambdaTask(stateRef, 36),
                    Remembers.remember(composer, new ContextMenuContent(bindingContext, stateRef, menu, 0), -1995230384), 27696, 0);
            // Ends the box node (checkArguments is true), with the popup inside it.
            ComposerExt.endGroup(composerExt, checkedArguments != 0);
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        scopeKind = 16;
        ScopeUpdater.setRecomposeBlock(scope, bindingContext, menu, changed, scopeKind);
    }
}
