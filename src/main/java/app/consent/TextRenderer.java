/*
 * Turns an arbitrary value into composed UI by recursion. renderValue draws nothing for null. For
 * a List it puts the items in one layout node with 10-unit spacing and renders each one by calling
 * itself. For any other value it looks up a renderer by the value's class in the binding context's
 * registry, and draws nothing if none is registered. text forwards every argument unchanged to
 * ConsentItemKt.ConsentItem, and renderAvatar draws a circular photo with an optional badge inside
 * a box.
 */
package app.consent;

import java.util.List;

public abstract class TextRenderer {
    public static final void renderValue(Composer composer, ActionSession bindingContext, Object value, int changed) {
        Checks.checkParam(bindingContext, 1);
        composer.startRestartGroup(-66254880);
        int dirty;
        // Slot 0 (bits 1–2) tracks value and slot 1 (bits 4–5) tracks bindingContext. The call is
        // skipped only when both slots report unchanged, bit 0 is clear and the composer allows
        // skipping.
        if ((changed & 6) == 0) {
            dirty = ComposeHelpers.asInt(ComposerChangedCheck.changedValue(composer, value, changed) ? 1 : 0) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposerChangedCheck.changedParamAtSlot1(composer, bindingContext);
        }
        RecomposeScope composeScope;
        ScopeUpdater scopeUpdater;
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Null and non-null values open groups with different keys, so the slot table keeps
            // the two shapes apart.
            if (value == null) {
                composer.startReplaceGroup(1020731117);
            } else {
                composer.startReplaceGroup(1020731118);
                ComposerExt composerExt;
                if (value instanceof List) {
                    composer.startReplaceGroup(-1649933119);
                    OffsetBlock spacing = SizeSpec.of(10.0F);
                    EmptyModifier companion = Modifier.Companion;
                    MeasurePolicy measurePolicy = ContextMenuStyleKt.rememberStyle(spacing, composer, MenuAlignments.StartBias, 0);
                    composerExt = (ComposerExt) composer;
                    int compositeKey = ComposerExt.currentIndex(composerExt);
                    CompositionContext compositionContext = ComposerExt.currentCompositionContext(composerExt);
                    Modifier composedModifier = ComposedModifiers.ensureComposedScoped(composer, companion);
                    ComposerExt.startLayoutNode(composer, composerExt);
                    LayoutMeasure.measure(composer, measurePolicy, compositionContext, composedModifier, compositeKey);
                    composer.startReplaceGroup(-889061689);
                    // Each item gets only the bindingContext bits (dirty & 0x70), so the item's
                    // own value is checked again. A nested list recurses another level.
                    for (Object item : (Iterable)value) {
                        renderValue(composer, bindingContext, item, dirty & 0x70);
                    }
                    ComposerExt.endGroup(composerExt, false);
                    ComposerExt.endGroup(composerExt, true);
                } else {
                    composer.startReplaceGroup(-1649756574);
                    PluginRegistry registry = bindingContext.registry;
                    KClass valueClass = ComposeHelpers.kClassOf(value);
                    // The lookup is a map get keyed by the value's exact class; a value with no
                    // entry falls through and draws nothing.
                    ComponentSpec plugin = registry.renderers.get(valueClass);
                    if (plugin != null) {
                        composer.startReplaceGroup(-1649659699);
                        plugin.getRenderer().invoke(value, bindingContext, composer, dirty & 0x70 | dirty & 8);
                        ComposerExt composerExt2 = (ComposerExt)composer;
                        // These three calls close the plugin, lookup and non-null groups. The
                        // method then returns early, closing the restart group and registering an
                        // updater tagged 1 instead of the 2 used below.
                        ComposerExt.endGroup(composerExt2, false);
                        ComposerExt.endGroup(composerExt2, false);
                        ComposerExt.endGroup(composerExt2, false);
                        composeScope = composer.endRestartGroup();
                        if (composeScope != null) {
                            scopeUpdater = new ScopeUpdater(bindingContext, value, changed, 1);
                            composeScope.updater = scopeUpdater;
                            return;
                        }
                        return;
                    }
                    composer.startReplaceGroup(-1649598195);
                    composerExt = (ComposerExt)composer;
                    ComposerExt.endGroup(composerExt, false);
                }
                ComposerExt.endGroup(composerExt, false);
            }
            ComposerExt.endGroupSkip(composer);
        }
        composeScope = composer.endRestartGroup();
        if (composeScope == null) {
            return;
        }
        scopeUpdater = new ScopeUpdater(bindingContext, value, changed, 2);
        composeScope.updater = scopeUpdater;
    }

    /** A text item (ConsentItemKt.ConsentItem) under the name the content renderer uses. */
    public static final void text(Composer composer, Modifier modifier, PointerInput style, FontWeightValues fontWeight,
            FontFamilyValues fontFamily, String text, String contentDescription, Function1 onTextLayout, int colorRes,
            int textAlign, int overflow, int maxLines, int changed, int changed1, int defaults, boolean softWrap) {
        ConsentItemKt.ConsentItem(composer, modifier, style, fontWeight, fontFamily, text, contentDescription, onTextLayout,
                colorRes, textAlign, overflow, maxLines, changed, changed1, defaults, softWrap);
    }

    /** A facepile avatar: the photo, with the badge over its bottom-end corner when there is one. */
    public static final void renderAvatar(Composer composer, Modifier modifier, BindingContext bindingContext, String photoUrl,
            String badgeUrl, int changed, int defaults) {
        composer.startReplaceableGroup(-1325962402);
        // Content is aligned to the bottom-end corner. The badge is composed after the photo, so
        // it is drawn over it, and only when badgeUrl is non-null.
        UiLayouts.box(composer, modifier, MenuAlignments.BottomEnd, (c, ch) -> {
            Composer inner = (Composer) c;
            ChainImage.show(inner, null, ClipModifier.clip(Modifier.Companion, RoundedShape.CIRCLE), null, null,
                    new UriImageSource(photoUrl), null, 1.0F, 0, 0);
            if (badgeUrl != null) {
                ChainImage.show(inner, null, Modifier.Companion, null, null, new UriImageSource(badgeUrl), null, 1.0F, 0, 0);
            }
            return Unit.INSTANCE;
        });
        composer.endReplaceableGroup();
    }
}
