/*
 * Renders one kind of custom component: a centered row of three images, each sized from optional
 * dimensions in the component's params. Each image's asset path is picked for the current theme
 * through ComponentKeys.themedAssetPath. Nothing is drawn unless the component name equals one
 * fixed constant and its params parse to a non-null CustomComponentAppLinkingLogos. The matching
 * branch opens and closes three groups and the other branch two, so the composer stays balanced
 * either way.
 */
package app.consent;

import com.meta.consent.cuif.CustomComponent;
import com.meta.consent.cuif.CustomComponentAppLinkingLogos;
import com.meta.consent.cuif.LogoDimensions;

public final class ThirdPartyLinkingLogosComponent implements CustomComponentRenderer3 {
    public ThirdPartyLinkingLogosComponent() {
    }

    @Override
    public final void render(Composer composer, CustomComponent component, BindingContext bindingContext, ComponentDataB componentData, int changed) {
        // Recorded before any work and passed to the endGroup that closes the layout node.
        boolean paramsChanged = Checks.changedPair(component, bindingContext);
        composer.startReplaceGroup(-2147384258);
        LocalKey<ContentPresentation> localKey = ComponentKeys.logoStyleLocal;
        ComposerExt composerExt = (ComposerExt) composer;
        CompositionLocalReader.consumeLocal(composerExt, localKey);
        CustomComponentAppLinkingLogos logos;
        // The name test runs first, so params are parsed only for the matching component. A null
        // parse result takes the empty branch.
        if (Checks.areEqual(component.name, "ConsentPromptPluginCustomComponentsMRThirdPartyAppConsentLinkingLogos")
                && (logos = (CustomComponentAppLinkingLogos) JsonMapper.instance().readValue(CustomComponentAppLinkingLogos.class, component.params)) != null) {
            composer.startReplaceGroup(518673498);
            LogoDimensions leftLogoDimensions = logos.leftLogoDimensions;
            float leftWidth;
            float leftHeight;
            // The left width comes from the dimensions or defaults to 60. With no dimensions at
            // all the size is 60 by 60; otherwise the height comes from the dimensions or defaults
            // to 60. intValue truncates, so width 48.7 with no height gives 48 by 60.
            leftSize:{
                Number width;
                if (leftLogoDimensions != null && (width = leftLogoDimensions.getWidth()) != null) {
                    leftWidth = width.intValue();
                } else {
                    leftWidth = 60.0F;
                    if (leftLogoDimensions == null) {
                        leftHeight = 60.0F;
                        break leftSize;
                    }
                }
                Number height = leftLogoDimensions.getHeight();
                if (height != null) {
                    leftHeight = height.intValue();
                } else {
                    leftHeight = 60.0F;
                }
            }
            LogoDimensions rightLogoDimensions = logos.rightLogoDimensions;
            Number width;
            float rightWidth;
            // The right image checks width and height independently, each defaulting to 60.
            if (rightLogoDimensions != null && (width = rightLogoDimensions.getWidth()) != null) {
                rightWidth = width.intValue();
            } else {
                rightWidth = 60.0F;
            }
            Number height;
            float rightHeight;
            if (rightLogoDimensions != null && (height = rightLogoDimensions.getHeight()) != null) {
                rightHeight = height.intValue();
            } else {
                rightHeight = 60.0F;
            }
            LogoDimensions arrowDimensions = logos.arrowDimensions;
            float arrowWidth;
            float arrowHeight;
            // The arrow follows the same pattern as the left image, with 24 as the default for
            // each side.
            arrowSize:{
                Number arrowWidthValue;
                if (arrowDimensions != null && (arrowWidthValue = arrowDimensions.getWidth()) != null) {
                    arrowWidth = arrowWidthValue.intValue();
                } else {
                    arrowWidth = 24.0F;
                    if (arrowDimensions == null) {
                        arrowHeight = 24.0F;
                        break arrowSize;
                    }
                }
                Number arrowHeightValue = arrowDimensions.getHeight();
                if (arrowHeightValue != null) {
                    arrowHeight = arrowHeightValue.intValue();
                } else {
                    arrowHeight = 24.0F;
                }
            }
            EmptyModifier companion = Modifier.Companion;
            // The row applies a 92-unit horizontal padding to the sizing modifier, then a further
            // 16-unit padding, and centers its children.
            Modifier rowModifier = ModifierSizing.padding(MenuLayoutModifiers.horizontalPadding(MenuLayoutModifiers.bothSizeModifier, 92.0F), 16.0F);
            MeasurePolicy measurePolicy = LayoutFactory.create(SizeSpec.Centered, composer, MenuAlignments.CenterBias, 54);
            int compositeKey = ComposerExt.currentIndex(composerExt);
            CompositionContext compositionContext = ComposerExt.currentCompositionContext(composerExt);
            Modifier composedModifier = ComposedModifiers.ensureComposedScoped(composer, rowModifier);
            ComposerExt.startLayoutNode(composer, composerExt);
            LayoutMeasure.measure(composer, measurePolicy, compositionContext, composedModifier, compositeKey);
            // The path may be null when neither themed path is set, and it is passed to drawImage
            // as is.
            String metaSymbolPath = ComponentKeys.themedAssetPath(composer, logos.getMetaSymbolImage());
            // Each image gets a required size from the values above and is offset by 4 units
            // horizontally.
            ImageRenderer.drawImage(composer, ModifierSizing.offset(MenuLayoutModifiers.requiredPadding(companion, leftWidth, leftHeight), 4.0F, 0.0F), metaSymbolPath, 2131623962, 0, 0);
            String arrowPath = ComponentKeys.themedAssetPath(composer, logos.getArrowImage());
            ImageRenderer.drawImage(composer, ModifierSizing.offset(MenuLayoutModifiers.requiredPadding(companion, arrowWidth, arrowHeight), 4.0F, 0.0F), arrowPath, 2131623961, 0, 0);
            String appLogoPath = ComponentKeys.themedAssetPath(composer, logos.getAppLogoImage());
            ImageRenderer.drawImage(composer, ModifierSizing.offset(MenuLayoutModifiers.requiredPadding(companion, rightWidth, rightHeight), 4.0F, 0.0F), appLogoPath, 2131623960, 0, 0);
            ComposerExt.endGroup(composerExt, paramsChanged);
        } else {
            composer.startReplaceGroup(518673497);
        }
        // Closes the branch group and then the group opened at the start of render.
        ComposerExt.endGroup(composerExt, false);
        ComposerExt.endGroup(composerExt, false);
    }

    public ThirdPartyLinkingLogosComponent(int i) {
    }
}
