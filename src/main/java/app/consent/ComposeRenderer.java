/*
 * Composable helpers that draw navigation content and plain boxes. render provides one back-stack
 * entry as the view model store owner, saved-state owner and back dispatcher, then runs the
 * content inside those providers. renderWithViewModel looks up an EntryViewModel from the current
 * owner, gives it a weak link to the renderer and renders its model. Both methods start a restart
 * group, collect changed flags and skip when nothing changed. Both then register a restart block
 * so the scope can re-run them with the same inputs.
 */
package app.consent;

public abstract class ComposeRenderer {
    /**
     * The int carries changed flags in fields masked by 6 for the entry, 0x30 for the renderer and
     * 0x180 for the lambda; a zero field means this method must compute that parameter's flag
     * itself.
     */
    public static final void render(Composer composer, ContentRenderer contentRenderer, BackStackEntry backStackEntry, Function2 function2, int i) {
        composer.startRestartGroup(233973821);
        // Collect the changed flags of the three parameters.
        int objectValue = i;
        if ((i & 6) == 0) {
            objectValue = ComposerChangedCheck.changedFirst(composer, backStackEntry) | objectValue;
        }
        if ((i & 0x30) == 0) {
            objectValue |= ComposerChangedCheck.changedSecond(composer, contentRenderer);
        }
        int currentValue = objectValue;
        if ((i & 0x180) == 0) {
            currentValue |= ComposerChangedCheck.changedThird(composer, function2);
        }
        // 0x93 keeps bits 0, 1, 4 and 7, and 146 means bits 1, 4 and 7 are set with bit 0 clear.
        // The body is skipped only in that case, and only when the composer also reports skipping.
        if ((currentValue & 0x93) != 146 || !composer.isSkipping()) {
            // The same entry fills all three locals, so anything composed below reads its view
            // models, saved state and back handling from this entry.
            ProviderValue[] objectProviders = {
                    ViewModelStoreOwnerProvider.LocalViewModelStoreOwner.createValue(backStackEntry),
                    LocalSavedStateOwner.INSTANCE.createValue(backStackEntry),
                    LocalBackDispatcher.INSTANCE.createValue(backStackEntry)
            };
            // Remembering keeps one lambda object across recompositions; only its wrapped block is
            // replaced when the inputs differ.
            ComposableLambda content = Remembers.remember(composer, new LambdaBlock(contentRenderer, 3, function2), 1808964477);
            ComposeInvoker.provideAll(composer, content, objectProviders, 56);
        } else {
            composer.skipToGroupEnd();
        }

        RecomposeScope endRestartGroup = composer.endRestartGroup();
        // A null scope means nothing can restart this call, so no restart block is stored.
        if (endRestartGroup != null) {
            Restarter restartBlock = new Restarter(backStackEntry, function2, contentRenderer, i, 6);
            endRestartGroup.restartBlock = restartBlock;
        }
    }

    public static final void renderWithViewModel(Composer composer, ContentRenderer contentRenderer, Function2 function2, int i) {
        composer.startRestartGroup(832919318);
        int objectValue = i;
        if ((i & 6) == 0) {
            objectValue = ComposerChangedCheck.changedFirst(composer, contentRenderer) | objectValue;
        }
        if ((i & 0x30) == 0) {
            objectValue |= ComposerChangedCheck.changedSecond(composer, function2);
        }
        // This is the same skip rule for two parameters: 0x13 keeps bits 0, 1 and 4, and 18 means
        // bits 1 and 4 are set with bit 0 clear.
        if ((objectValue & 0x13) != 18 || !composer.isSkipping()) {
            Object rememberedValue = composer.rememberedValue();
            // The factory function is created once per call site and reused on later
            // recompositions.
            if (rememberedValue == EmptyMarker.EMPTY) {
                rememberedValue = LambdaFactory.of(4);
                composer.updateValue(rememberedValue);
            }
            Function1 function1 = (Function1) rememberedValue;

            ViewModelStoreOwner viewModelStoreOwner = ViewModelStoreOwnerProvider.currentViewModelStoreOwner(composer);
            // Without an owner in scope there is nowhere to keep the view model, so the method
            // throws instead of rendering.
            if (viewModelStoreOwner == null) {
                throw ScalarHelpers.newIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }

            KClass viewModelClass = ObjectFactories.wrapClass(EntryViewModel.class);
            ViewModelKey viewModelKey = ViewModelSpecs.create(EntryViewModel.class, ObjectFactories.newLinkedHashMap(), function1);
            // Owners that implement HasViewStores supply their own creation extras; any other
            // owner gets EmptyExtras.
            final boolean hasViewModelProvider = viewModelStoreOwner instanceof HasViewStores;
            CreationExtras creationExtras = hasViewModelProvider ? ((HasViewStores) viewModelStoreOwner).getSaveStore() : EmptyExtras.INSTANCE;
            ViewModelStore viewModelStore = viewModelStoreOwner.getViewModelStore();

            Checks.requireViewModel(viewModelStore, viewModelKey, creationExtras);
            EntryViewModel entryViewModel = new ViewModelLookup(viewModelKey, viewModelStore, creationExtras).get(viewModelClass);

            // A weak reference lets the view model point at the renderer without keeping the
            // renderer reachable.
            WeakRef<ContentRenderer> weakRef = new WeakRef<>(contentRenderer);
            entryViewModel.rendererRef = weakRef;

            // The flags are remapped for renderContent: bits 4 to 6 stay where they are, and bits
            // 1 to 3 move up to bits 7 to 9. For objectValue 0x12 this gives 0x10 | 0x80 = 0x90.
            contentRenderer.renderContent(composer, entryViewModel.model, function2, (objectValue & 0x70) | (objectValue << 6 & 896));
        } else {
            composer.skipToGroupEnd();
        }

        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            ScopeUpdater.setRecomposeBlock(endRestartGroup, function2, contentRenderer, i, 18);
        }
    }

    /** A box measure policy: children stacked and aligned by alignment. */
    public static final StandardMeasurePolicy box(Object alignment, boolean propagateMinConstraints) {
        return StandardMeasurePolicy.box(alignment, propagateMinConstraints);
    }

    /**
     * Returns the same result as box; each box helper here passes both arguments straight to
     * StandardMeasurePolicy.box.
     */
    public static final StandardMeasurePolicy boxPolicy(Object alignment, boolean propagateMinConstraints) {
        return StandardMeasurePolicy.box(alignment, propagateMinConstraints);
    }

    public static final StandardMeasurePolicy boxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return StandardMeasurePolicy.box(alignment, propagateMinConstraints);
    }

    public static final StandardMeasurePolicy measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return StandardMeasurePolicy.box(alignment, propagateMinConstraints);
    }

    /** An empty box with the modifier (a divider, a background or a spacer). */
    public static final void render(Composer composer, Modifier modifier, int changed) {
        composer.startReplaceableGroup(-211209833);
        // Emits a childless Box node aligned TopStart that does not propagate minimum constraints.
        UiNode.emit(composer, "Box", StandardMeasurePolicy.box(MenuAlignments.TopStart, false),
                ComposedModifiers.ensureComposed(composer, modifier), null, null);
        composer.endReplaceableGroup();
    }
}
