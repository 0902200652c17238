/*
 * Renders a consent checkbox. renderCheckbox emits a layout node and runs three children in order:
 * a ContentSectionBlock with default checkbox colors, the shared defaultRenderer, and a
 * CheckboxIndicator. renderDescriptions writes each description text reference and then any meta
 * references. renderCheckboxField reads the checked value from state obtained through
 * context.rememberState and renders a label with it. Each method skips its body when its inputs
 * read as unchanged, then registers a restart block.
 */
package app.consent;

import androidx.compose.runtime.MutableState;

import com.meta.consent.cuif.Checkbox;

import java.util.Iterator;
import java.util.List;

public abstract class CheckboxComposables {
   /**
    * Fields are checkbox (6) and context (48). The skip test inlines the context check; 19 covers
    * both lower bits plus bit 0, so 18 means both inputs are unchanged.
    */
   public static final void renderCheckbox(Composer composer, Checkbox checkbox, BindingContext context, int changed) {
      composer.startReplaceableGroup(1320607403);
      int flags;
      if ((changed & 6) == 0) {
         flags = ComposeChecks.changedItem(composer, checkbox) | changed;
      } else {
         flags = changed;
      }

      if ((((changed & 48) == 0 ? flags | ComposerBridge.pick16Or32(ComposeChecks.changedContextFlag(composer, context, changed) ? 1 : 0) : flags) & 19) == 18
         && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         FillModifier padding = MenuLayoutModifiers.bothSizeModifier;
         MeasurePolicy measurePolicy = LayoutFactory.createMeasurePolicy(
            SpacingFactory.defaultSpacing, composer, MenuAlignments.topBias, KotlinReflection.extractFlagBits(54 >> 3)
         );

         ComposerImpl composerImpl = (ComposerImpl) composer;
         int compositeHash = ComposerImpl.getCompositeHash(composerImpl);
         LayoutInfo layoutInfo = ComposerImpl.getLayoutInfo(composerImpl);
         Modifier modifier = ComposedModifiers.ensureComposedScoped(composer, padding);
         ComposerImpl.startLayout(composer, composerImpl);
         LayoutModifierFactory.applyLayoutModifier(composer, measurePolicy, layoutInfo, modifier, compositeHash);

         ComposableContent[] items = new ComposableContent[3];
         CheckboxColors colors = CheckboxColors.Default;
         // enabled is false only when checkbox.disabled equals true; it is captured by the
         // indicator block.
         boolean enabled = !Checks.booleanEquals(checkbox.disabled, true);
         // Both built blocks are remembered under fixed keys, so they are reused across
         // recompositions.
         items[0] = ComposeCache.remember(
            composer,
            new ContentSectionBlock(colors, checkbox, context, 1),
            -270884227
         );
         items[1] = (ComposableContent) ComponentRenderers.defaultRenderer;
         items[2] = ComposeCache.remember(
            composer,
            new CheckboxIndicator(checkbox, context, enabled),
            -327749573
         );

         List renderers = ListUtils.asList(Checks.nonNullList(items));
         composer.startGroup(559410169);

         // Each child gets 0 change flags, so it compares its own inputs.
         for (ComposableContent renderer : (List<ComposableContent>) renderers) {
            ComposableContent.invokeContent(composer, renderer, 0);
         }

         // The false close ends the loop group and the true close ends the layout node, in that
         // order.
         ComposerImpl.endGroup(composerImpl, false);
         ComposerImpl.endGroup(composerImpl, true);
      }

      RecomposeScope recomposeScope = composer.endRestartGroup();
      if (recomposeScope != null) {
         ScopeUpdater.setRecomposeBlock(recomposeScope, context, checkbox, changed, 3);
      }
   }

   /**
    * Writes one text line per description reference in a bold primary style, then the meta
    * references in the secondary color. Both pass on the context field (flags & 112) plus 64.
    */
   public static final void renderDescriptions(Composer composer, Checkbox checkbox, BindingContext context, int changed) {
      composer.startReplaceableGroup(-1476284331);
      int flags;
      if ((changed & 6) == 0) {
         flags = ComposeChecks.changedItem(composer, checkbox) | changed;
      } else {
         flags = changed;
      }

      if ((changed & 48) == 0) {
         flags |= ComposerBridge.pick16Or32(ComposeChecks.changedContextFlag(composer, context, changed) ? 1 : 0);
      }

      if ((flags & 19) == 18 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         List<Integer> description = checkbox.description;
         // A null description opens an empty keyed group instead, and meta is never read.
         if (description == null) {
            composer.startGroup(-1119305432);
         } else {
            composer.startGroup(-1119305431);

            composer.startGroup(-174652984);

            Iterator<Integer> it = description.iterator();
            while (it.hasNext()) {
               Integer ref = ComposerBridge.nextInt(it);

               TextStyle textStyle = TextStyleFactory.defaultTextStyle(TextColorProvider.getPrimaryTextColor(composer), TextWeights.bold, 5);
               EmptyModifier empty = Modifier.Empty;
               TextRenderer.renderValue(composer, context, new TextEntity(empty, textStyle, ref, 2130969335, 0), flags & 112 | 64);
            }

            ComposerImpl composerImpl = (ComposerImpl) composer;
            // Closes the description loop group before the meta group opens.
            ComposerImpl.endGroup(composerImpl, false);

            // meta lines are only shown along with a description
            List<Integer> meta = checkbox.meta;
            if (meta == null) {
               composer.startGroup(18494063);
            } else {
               composer.startGroup(18494064);
               Iterator<Integer> metaIt = meta.iterator();
               while (metaIt.hasNext()) {
                  Integer ref = ComposerBridge.nextInt(metaIt);

                  TextStyle textStyle = TextColorProvider.getSecondaryTextColor(composer);
                  EmptyModifier empty = Modifier.Empty;
                  TextRenderer.renderValue(composer, context, new TextEntity(empty, textStyle, ref, 2130969337, 0), flags & 112 | 64);
               }
            }

            ComposerImpl.endGroup(composerImpl, false);
         }

         // Reached on both description branches, after that branch's keyed group was opened.
         ComposerImpl.endEmptyGroup(composer);
      }

      RecomposeScope recomposeScope = composer.endRestartGroup();
      if (recomposeScope != null) {
         ScopeUpdater.setRecomposeBlock(recomposeScope, context, checkbox, changed, 4);
      }
   }

   /**
    * Fields are checkbox (6), context (48) and enabled (384); 147 is their lower bits plus bit 0.
    */
   public static final void renderCheckboxField(Composer composer, Checkbox checkbox, BindingContext context, int changed, boolean enabled) {
      composer.startReplaceableGroup(1492995070);
      int flags;
      if ((changed & 6) == 0) {
         flags = ComposeChecks.changedItem(composer, checkbox) | changed;
      } else {
         flags = changed;
      }

      if ((changed & 48) == 0) {
         flags |= ComposerBridge.pick16Or32(ComposeChecks.changedContextFlag(composer, context, changed) ? 1 : 0);
      }

      if ((changed & 384) == 0) {
         flags |= ComposerBridge.changedBooleanFlag(composer, enabled);
      }

      if ((flags & 147) == 146 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         String fieldName = checkbox.name;

         boolean checkboxChanged = composer.changed(checkbox);
         // The state factory is rebuilt when checkbox changes or nothing is remembered yet (the
         // ComposerEmpty.Empty sentinel); otherwise the earlier factory is reused.
         Object stateFactory = composer.rememberedValue();
         if (checkboxChanged || stateFactory == ComposerEmpty.Empty) {
            stateFactory = new ClickHandler(checkbox, 32);
            composer.updateRememberedValue(stateFactory);
         }

         // The field name is passed as both key arguments; the state's value is a CheckboxState
         // whose checked flag drives the label.
         MutableState inputState = context.rememberState(checkbox, fieldName, fieldName, (Callback) stateFactory);
         boolean check = ((CheckboxState) inputState.getValue()).checked;

         Modifier modifier = ModifierSizing.size(ResourceKeyProvider.testTag(Modifier.Empty, "rlts_checkbox"), 14.0F);

         // The click handler captures inputState and is rebuilt whenever that state object
         // changes.
         boolean stateChanged = composer.changedState(inputState);
         Object clickHandler = composer.rememberedValue();
         if (stateChanged || clickHandler == ComposerEmpty.Empty) {
            clickHandler = new ClickHandler(inputState, 31);
            composer.updateRememberedValue(clickHandler);
         }
         // flags << 9 & 458752 moves the enabled field up to bits 16-17, e.g. 384 << 9 = 196608.
         LabelComposable.renderLabel(null, composer, modifier, null, "Checkbox", (Callback) clickHandler, flags << 9 & 458752 | 24960, 72, check, enabled);
      }

      RecomposeScope recomposeScope = composer.endRestartGroup();
      if (recomposeScope != null) {
         // The restart block reuses the original changed bits and enabled.
         recomposeScope.updateBlock = new CheckboxFieldUpdate(checkbox, context, changed, enabled);
      }
   }
}
