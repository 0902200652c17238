/*
 * Renders a square image loaded from a URI string, optionally topped by a padded overlay image
 * looked up from a second string, by emitting Compose layout nodes directly through the composer.
 * Label first merges the caller's changed flags with its own change checks for each argument. It
 * then either skips or rebuilds the node tree. Finally it registers a ContextChainLambda of kind
 * 0, so that a restart calls Label again with the same arguments.
 */
package app.consent;

import androidx.compose.ui.Alignment;

public abstract class ChainLabel {
    /**
     * Argument i carries the caller's changed flags, and i2 is a defaults mask whose bits 2, 4 and
     * 8 mark str, str2 and modifier as not supplied; bindingContext is passed on to the restart
     * lambda.
     */
    public static final void Label(Composer composer, Modifier modifier, BindingContext bindingContext, String str, String str2, int i, int i2) {
        Modifier modifier2 = modifier;
        composer.startGroup(-1616350697);
        // Collect the "changed" bits for each argument slot.
        int i3;
        // For each slot, one of three things happens: the slot takes fixed bits when its
        // default-mask bit is set, keeps the caller's bits when they are present, or asks the
        // composer whether the value changed. For example, str uses mask bit 2 and flag bits 48.
        if ((i2 & 2) != 0) {
            i3 = i | 48;
        } else if ((i & 48) == 0) {
            i3 = ChangedFlags.changedString(composer, str) | i;
        } else {
            i3 = i;
        }
        if ((i2 & 4) != 0) {
            i3 |= 384;
        } else if ((i & 384) == 0) {
            i3 |= ChangedFlags.changedNullable(composer, str2);
        }
        int i6 = i2 & 8;
        if (i6 != 0) {
            i3 |= 3072;
        } else if ((i & 3072) == 0) {
            i3 |= ChangedFlags.changedModifier(composer, modifier);
        }
        // The body is skipped only when the masked flags equal 1168 and the composer is in
        // skipping mode; otherwise the body runs and emits nodes.
        if ((i3 & 1169) == 1168 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // A modifier the caller left out falls back to Modifier.Companion, and this resolved
            // value is also what the restart lambda captures.
            if (i6 != 0) {
                modifier2 = Modifier.Companion;
            }
            // A null URI emits no image node at all, so a non-null str2 on its own shows nothing.
            if (str == null) {
                composer.startNestedGroup(824901960);
                ComposerImpl.skipGroup(composer);
            } else {
                composer.startNestedGroup(824901961);
                Alignment alignment = MenuAlignments.contentAlignment;
                MeasurePolicy measurePolicy = BoxLayout.measurePolicy(alignment, false);
                ComposerImpl composerImpl = (ComposerImpl) composer;
                long keyHash = composerImpl.compoundKeyHash;
                CompositionLocalMap localMap = ComposerImpl.currentLocalMap(composerImpl);
                Modifier materialized = ModifierMaterializer.materialize(composer, modifier2);
                Function0<ComposeUiNode> constructor = NodeFactories.CONSTRUCTOR;
                // Emits the outer box node, which the following NodeUpdater calls configure with
                // the measure policy, locals, hash and materialized modifier.
                ComposerImpl.emitNode(composer, composerImpl, constructor);
                Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = NodeFactories.SET_MEASURE_POLICY;
                NodeUpdater.set(composer, measurePolicy, setMeasurePolicy);
                Function2<ComposeUiNode, CompositionLocals, Unit> setLocals = NodeFactories.SET_LOCALS;
                // The 64-bit key hash is folded into an int by XOR of its two halves; for example,
                // 0x0000000100000002 becomes 3.
                Function2 setHash = NodeUpdater.setLocalsAndHash(composer, localMap, setLocals, (int) (keyHash ^ keyHash >>> 32));
                Function1<ComposeUiNode, Unit> init = NodeFactories.INIT;
                Function2 setModifier = NodeUpdater.setModifierWithInit(composer, materialized, init);
                ChainBoxScope boxScope = ChainBoxScope.INSTANCE;
                UriImageSource imageSource = new UriImageSource(str);
                String description = StringResources.get(composer, 2131623969);
                ModifierCompanion companion = Modifier.Companion;
                FillModifier fill = MenuLayoutModifiers.FILL;
                long background = ColorValues.BACKGROUND;
                CornerShape shape = ChainShapes.DEFAULT;
                // The base image is drawn on a ColorValues.BACKGROUND background in
                // ChainShapes.DEFAULT, forced square by the 1.0 aspect ratio and then clipped to
                // the same shape.
                ChainImage.show(composer, null, ClipModifier.clip(AspectRatioModifier.of(Backgrounds.background(fill, shape, background), 1.0F), shape), null, null, imageSource, description, 0.0F, 0, 248);
                // The overlay box is added only for a non-null str2, and it is nested inside the
                // outer node.
                if (str2 == null) {
                    composer.startNestedGroup(-1868646057);
                } else {
                    composer.startNestedGroup(-1868646056);
                    CompositionLocalReader.provideValue(composerImpl, ConsentImages.logoStyleLocal);
                    Modifier padded = MenuLayoutModifiers.requiredPaddingAll(companion, 16.0F);
                    // The overlay sits at MenuAlignments.overlayAlignment inside the outer box,
                    // with 16 of required padding on every side, and it reuses the same square
                    // background and shape.
                    Modifier overlay = AspectRatioModifier.of(Backgrounds.background(boxScope.align(MenuAlignments.overlayAlignment, padded), shape, background), 1.0F);
                    MeasurePolicy overlayPolicy = BoxLayout.measurePolicy(alignment, false);
                    int currentHash = ComposerImpl.currentKeyHash(composerImpl);
                    CompositionLocalMap overlayLocals = ComposerImpl.currentLocalMap(composerImpl);
                    Modifier overlayMaterialized = ModifierMaterializer.materialize(composer, overlay);
                    ComposerImpl.emitNode(composer, composerImpl, constructor);
                    NodeUpdater.set(composer, overlayPolicy, setMeasurePolicy);
                    NodeUpdater.set(composer, overlayLocals, setLocals);
                    // The composite key hash is applied using the init and hash updaters returned
                    // by the outer node's setup.
                    NodeUpdater.setCompositeKeyHash(composer, init, setHash, currentHash);
                    NodeUpdater.set(composer, overlayMaterialized, setModifier);
                    // str2 serves as a key: the function held in imageAssetMapLocal maps it to an
                    // image source, and the result is cast to AssetImageSource.
                    AssetImageSource asset = (AssetImageSource) ((Function1) CompositionLocalReader.currentValue(composerImpl, ConsentImages.imageAssetMapLocal)).invoke(str2);
                    String overlayDescription = StringResources.get(composer, 2131623968);
                    ChainImage.show(composer, null, ClipModifier.clip(companion, shape), null, null, asset, overlayDescription, 0.0F, 0, 248);
                    // Closes the overlay group before the outer node ends, which keeps groups and
                    // nodes nested in order.
                    ComposerImpl.endGroup(composerImpl, true);
                }
                ComposerImpl.endNode(composerImpl);
                ComposerImpl.endGroup(composerImpl, false);
            }
        }
        // A non-null restart scope gets a kind-0 lambda holding the original flags and mask, so
        // recomposition re-enters Label with the same inputs.
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.restartBlock = new ContextChainLambda(bindingContext, modifier2, str, str2, i, i2, 0);
        }
    }
}
