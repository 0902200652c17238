/*
 * Renders consent buttons. renderButtons picks an alignment and passes a remembered
 * ConsentLayoutRenderer to renderGroup, which lays content out with 8-unit spacing under one of
 * two measure policies chosen by asRow. renderButtonPair reads the repository local to size
 * buttons by dialog type, then calls renderButton twice in an order set by the inverted flag.
 * renderButton resolves label text and a disabled state from binding cases before drawing through
 * ButtonView. Each method folds per-argument change bits into flags, skips its body when all
 * inputs read as unchanged, and registers a restart block that calls it again.
 */
package app.consent;

import androidx.compose.ui.Alignment;
import com.meta.consent.cuif.Button;
import com.meta.consent.cuif.ButtonBindings;
import com.meta.consent.cuif.Buttons;
import com.meta.consent.cuif.LayoutBinding;
import com.meta.consent.cuif.LayoutBindingCase;

import java.util.Iterator;
import java.util.List;

public abstract class ButtonsComposable {
   /**
    * Emits one layout node around content. Change fields are asRow (6), modifier (48), alignment
    * (384), spacing (3072) and content (24576); each argument owns a two-bit field three bits
    * above the previous one. A set defaults bit fills that whole field so the argument never
    * counts as changed. Bits 2 and 4 of defaults also swap in Modifier.Empty and the centred
    * alignment further down.
    */
   public static final void renderGroup(
      Composer composer,
      Alignment alignment,
      Modifier modifier,
      ComposableContent content,
      float spacing,
      int changed,
      int defaults,
      boolean asRow
   ) {
      Alignment groupAlignment = alignment;
      Modifier groupModifier = modifier;
      composer.startReplaceableGroup(1735908967);
      int flags;
      // Bit 1 of defaults only fills the asRow field; no other value is substituted for asRow.
      if ((defaults & 1) != 0) {
         flags = changed | 6;
      } else if ((changed & 6) == 0) {
         flags = ComposeChecks.changedBoolean(composer, asRow) | changed;
      } else {
         flags = changed;
      }

      int modifierDefault = defaults & 2;
      if (modifierDefault != 0) {
         flags |= 48;
      } else if ((changed & 48) == 0) {
         flags |= ComposeChecks.changedObject(composer, modifier);
      }

      int alignmentDefault = defaults & 4;
      if (alignmentDefault != 0) {
         flags |= 384;
      } else if ((changed & 384) == 0) {
         flags |= ComposeChecks.changedAlignment(composer, alignment);
      }

      if ((defaults & 8) != 0) {
         flags |= 3072;
      } else if ((changed & 3072) == 0) {
         flags |= ScalarHelpers.pick1024Or2048(composer.changedFloat(spacing) ? 1 : 0);
      }

      if ((defaults & 16) != 0) {
         flags |= 24576;
      } else if ((changed & 24576) == 0) {
         flags |= ComposeChecks.changedFunction(composer, content);
      }

      // 9363 selects the lower bit of each of the five fields plus bit 0. Equality with 9362 means
      // every lower bit is set and bit 0 is clear, so the body is skipped only when each argument
      // reads as unchanged and the composer is skipping.
      if ((flags & 9363) == 9362 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (modifierDefault != 0) {
            groupModifier = Modifier.Empty;
         }

         if (alignmentDefault != 0) {
            groupAlignment = MenuAlignments.centerHorizontalBias;
         }

         Modifier layoutModifier;
         MeasurePolicy measurePolicy;
         // Both branches wrap the modifier with the same fill modifier; only the measure policy
         // differs, and each branch opens its own keyed group.
         if (asRow) {
            composer.startGroup(-1007100502);
            layoutModifier = groupModifier.then(MenuLayoutModifiers.bothSizeModifier);
            AlignmentWrapper wrapper = new AlignmentWrapper(groupAlignment, 1);
            measurePolicy = LayoutFactory.createMeasurePolicy(
               new OffsetBlock(wrapper, spacing, true), composer, MenuAlignments.topBias, 0
            );
         } else {
            composer.startGroup(-1006922965);
            layoutModifier = groupModifier.then(MenuLayoutModifiers.bothSizeModifier);
            // (flags & 896) >> 3 & 112 moves the alignment field down to the second slot for
            // rememberStyle, e.g. 384 becomes 48.
            measurePolicy = ModifierFactory.rememberStyle(SpacingFactory.dp(spacing), composer, groupAlignment, (flags & 896) >> 3 & 112);
         }

         // Order matters: the hash and layout info are read first, then the modifier is composed,
         // startLayout opens the node, the policy and modifier are applied, and only then does
         // content run inside it.
         ComposerImpl composerImpl = (ComposerImpl)composer;
         int compositeHash = ComposerImpl.getCompositeHash(composerImpl);
         LayoutInfo layoutInfo = ComposerImpl.getLayoutInfo(composerImpl);
         Modifier composedModifier = ComposedModifiers.ensureComposedScoped(composer, layoutModifier);
         ComposerImpl.startLayout(composer, composerImpl);
         LayoutModifierFactory.applyLayoutModifier(composer, measurePolicy, layoutInfo, composedModifier, compositeHash);
         // flags >> 12 & 14 moves the content field into the first slot, e.g. 24576 >> 12 = 6.
         ComposableContent.invokeContent(composer, content, flags >> 12 & 14);
         // The true close ends the layout node; the false one ends the branch group opened above.
         ComposerImpl.endGroup(composerImpl, true);
         ComposerImpl.endGroup(composerImpl, false);
      }

      // Runs on the skip path as well. The restart block gets the resolved alignment and modifier
      // but the caller's original changed and defaults bits, so a rerun repeats the same default
      // handling.
      RecomposeScope recomposeScope = composer.endRestartGroup();
      if (recomposeScope != null) {
         recomposeScope.updateBlock = new RowContentLambda(groupAlignment, groupModifier, content, spacing, changed, defaults, asRow);
      }
   }

   /**
    * Draws one button, or nothing when button is null. Fields are button (6), style (48), onClick
    * (384), context (3072) and modifier (24576); the context check also receives bit 4096 of
    * changed.
    */
   public static final void renderButton(
      Composer composer,
      Modifier modifier,
      Button button,
      BindingContext context,
      ButtonVariant style,
      Callback onClick,
      int changed,
      int defaults
   ) {
      Modifier buttonModifier = modifier;
      Checks.checkNotNull(style, 1);
      Checks.checkBothNotNull(onClick, 2, context);
      composer.startReplaceableGroup(1668783475);
      int flags;
      if ((defaults & 1) != 0) {
         flags = changed | 6;
      } else if ((changed & 6) == 0) {
         flags = ComposeChecks.changedItem(composer, button) | changed;
      } else {
         flags = changed;
      }

      if ((defaults & 2) != 0) {
         flags |= 48;
      } else if ((changed & 48) == 0) {
         flags |= ComposeChecks.changedObject(composer, style);
      }

      if ((defaults & 4) != 0) {
         flags |= 384;
      } else if ((changed & 384) == 0) {
         flags |= ComposeChecks.changedAction(composer, onClick);
      }

      if ((defaults & 8) != 0) {
         flags |= 3072;
      } else if ((changed & 3072) == 0) {
         flags |= ScalarHelpers.pick1024Or2048(ComposeChecks.changedContext(composer, context, changed & 4096) ? 1 : 0);
      }

      int modifierDefault = defaults & 16;
      if (modifierDefault != 0) {
         flags |= 24576;
      } else if ((changed & 24576) == 0) {
         flags |= ComposeChecks.changedSlot4(composer, modifier);
      }

      if ((flags & 9363) == 9362 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (modifierDefault != 0) {
            buttonModifier = Modifier.Empty;
         }

         ComposerImpl composerImpl;
         // A null button still opens a keyed group, closed by the shared endGroup after both
         // branches.
         if (button == null) {
            composer.startGroup(495959746);
            composerImpl = (ComposerImpl)composer;
         } else {
            composer.startGroup(495959747);
            // Text comes from the repository entity whose id is the label; a null label, no
            // matching entity or a null "text" string all end up as "Missing text".
            Number label = button.label;
            Object disabledValue = null;
            String text;
            if (label == null) {
               // An empty group is opened and closed so this label branch emits a group just as
               // the other one does.
               composer.startGroup(-1160295408);
               composerImpl = (ComposerImpl)composer;
               ComposerImpl.endGroup(composerImpl, false);
               text = "Missing text";
            } else {
               composer.startGroup(-1160295407);
               int labelId = label.intValue();
               LocalKey<EntityRepository> repositoryKey = ComponentKeys.logoStyleLocal;
               composerImpl = (ComposerImpl)composer;
               // The repository is read from the logoStyleLocal composition local; find may return
               // null, which is handled below.
               ActionTemplate entity = ((EntityRepository)CompositionLocalConsumer.read(composerImpl, repositoryKey)).find(labelId);
               if (entity != null) {
                  text = entity.getString("text");
               } else {
                  text = null;
               }

               ComposerImpl.endGroup(composerImpl, false);
               if (text == null) {
                  text = "Missing text";
               }
            }

            // first non-null value among the "disabled" binding cases
            ButtonBindings bindings = button.bindings;
            findDisabled: {
               if (bindings != null) {
                  LayoutBinding disabled = bindings.getDisabled();
                  if (disabled != null) {
                     List<LayoutBindingCase> cases = disabled.getCases();
                     if (cases != null) {
                        Iterator<LayoutBindingCase> iterator = cases.iterator();
                        Object caseValue;
                        do {
                           if (!iterator.hasNext()) {
                              break findDisabled;
                           }

                           // Each case is evaluated against context as a Boolean. A DefaultSpec2
                           // result stops the search with no value, ignoring later cases; any
                           // other non-success result throws. E.g. results [success null, success
                           // false, success true] give false, while [success null, DefaultSpec2,
                           // success true] give null, which counts as enabled.
                           ResultWrapper result = ValueLookup.lookup(iterator.next(), context, Boolean.class);
                           if (result instanceof DefaultSpec2) {
                              break findDisabled;
                           }

                           if (!(result instanceof SuccessResult)) {
                              throw ErrorFactory.newError();
                           }

                           caseValue = ((SuccessResult)result).value;
                        } while (caseValue == null);

                        disabledValue = caseValue;
                     }
                  }
               }
            }

            Boolean disabledFlag = (Boolean)disabledValue;
            // A missing or false disabled value means enabled. Clicking also requires the
            // controlsEnabledLocal flag to be true.
            boolean isDisabled = disabledFlag != null ? disabledFlag.booleanValue() : false;
            boolean clickable = CompositionLocalConsumer.readBoolean(composerImpl, ComponentKeys.controlsEnabledLocal) && !isDisabled;
            String id = button.id;
            // The test tag is the button id, or "unknown_button" when id is null. flags >> 3 & 112
            // | flags << 3 & 896 swaps two fields: onClick's 384 becomes 48 and style's 48 becomes
            // 384, placing them in ButtonView's second and third slots.
            ButtonView.render(
               null,
               composer,
               ResourceKeyProvider.testTag(buttonModifier, id == null ? "unknown_button" : id),
               null,
               style,
               null,
               text,
               onClick,
               flags >> 3 & 112 | flags << 3 & 896,
               208,
               clickable
            );
         }

         // Closes whichever of the two button groups was opened.
         ComposerImpl.endGroup(composerImpl, false);
      }

      RecomposeScope recomposeScope = composer.endRestartGroup();
      if (recomposeScope != null) {
         // Restarts with buttonModifier, which is already Modifier.Empty when the modifier was
         // defaulted.
         recomposeScope.updateBlock = new ChangedWrapperLambda(buttonModifier, style, onClick, context, button, changed, defaults, 1);
      }
   }

   /**
    * Fields, in order: buttons, context, asRow, modifier, params, primaryClicked,
    * secondaryClicked, secondaryStyle, running from 6 up to 12582912. Defaults bits 8 and 16
    * replace modifier and params.
    */
   public static final void renderButtons(
      Composer composer,
      Modifier modifier,
      Buttons buttons,
      BindingContext context,
      ButtonsParams params,
      ButtonVariant secondaryStyle,
      Callback primaryClicked,
      Callback secondaryClicked,
      int changed,
      int defaults,
      boolean asRow
   ) {
      ButtonsParams groupParams = params;
      Modifier groupModifier = modifier;
      Checks.checkArgs(buttons, context);
      Checks.checkPairNotNull(primaryClicked, 5, secondaryClicked);
      Checks.checkNotNull(secondaryStyle, 7);
      composer.startReplaceableGroup(1660657631);
      int flags;
      if ((defaults & 1) != 0) {
         flags = changed | 6;
      } else if ((changed & 6) == 0) {
         flags = ComposeChecks.changedItem(composer, buttons) | changed;
      } else {
         flags = changed;
      }

      if ((defaults & 2) != 0) {
         flags |= 48;
      } else if ((changed & 48) == 0) {
         flags |= ComposerBridge.pick16Or32(ComposeChecks.changedContextFlag(composer, context, changed) ? 1 : 0);
      }

      if ((defaults & 4) != 0) {
         flags |= 384;
      } else if ((changed & 384) == 0) {
         flags |= ComposerBridge.changedBooleanFlag(composer, asRow);
      }

      int modifierDefault = defaults & 8;
      if (modifierDefault != 0) {
         flags |= 3072;
      } else if ((changed & 3072) == 0) {
         flags |= ComposeChecks.changedSlot3(composer, modifier);
      }

      int paramsDefault = defaults & 16;
      if (paramsDefault != 0) {
         flags |= 24576;
      } else if ((changed & 24576) == 0) {
         flags |= ScalarHelpers.pick8192Or16384(ComposeChecks.changedContext(composer, params, 32768 & changed) ? 1 : 0);
      }

      int primaryFlag = 196608;
      if ((defaults & 32) == 0) {
         if ((changed & 196608) == 0) {
            primaryFlag = ComposeChecks.changedSlot5(composer, primaryClicked);
            flags |= primaryFlag;
         }
      } else {
         flags |= primaryFlag;
      }

      // An unchanged callback sets the field's lower bit (524288), a changed one the upper bit
      // (1048576); only the lower bit is part of the skip test, so a change blocks skipping.
      int secondaryFlag = 1572864;
      if ((defaults & 64) == 0) {
         if ((changed & 1572864) == 0) {
            boolean secondaryChanged = composer.changed(secondaryClicked);
            secondaryFlag = 524288;
            if (secondaryChanged) {
               secondaryFlag = 1048576;
            }

            flags |= secondaryFlag;
         }
      } else {
         flags |= secondaryFlag;
      }

      int styleFlag = 12582912;
      if ((defaults & 128) == 0) {
         if ((changed & 12582912) == 0) {
            styleFlag = ComposerBridge.changedObject(composer, secondaryStyle);
            flags |= styleFlag;
         }
      } else {
         flags |= styleFlag;
      }

      // 4793491 is the lower bit of all eight fields plus bit 0; equality with 4793490 means each
      // field reads as unchanged and nothing forces a rerun.
      if ((4793491 & flags) == 4793490 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (modifierDefault != 0) {
            groupModifier = Modifier.Empty;
         }

         Alignment alignment;
         // Defaulted params also clear groupParams, so the restart block passes null. A
         // caller-supplied null params gets the same centred alignment.
         if (paramsDefault != 0) {
            groupParams = null;
            alignment = MenuAlignments.centerHorizontalBias;
         } else if (params != null) {
            alignment = params.alignment;
         } else {
            alignment = MenuAlignments.centerHorizontalBias;
         }

         LocalKey<EntityRepository> repositoryKey = ComponentKeys.logoStyleLocal;
         CompositionLocalConsumer.observe((ComposerImpl)composer, repositoryKey);
         // The renderer captures buttons, context, both callbacks and the secondary style, and is
         // remembered under a fixed key.
         RememberedLambda content = ComposeCache.remember(
            composer,
            new ConsentLayoutRenderer(buttons, context, primaryClicked, secondaryClicked, secondaryStyle, 0),
            1212876795
         );
         // shiftedFlags & 14 brings asRow's field to renderGroup's first slot and & 112 brings the
         // modifier field to its second, e.g. 384 >> 6 = 6 and 3072 >> 6 = 48. 24576 fills the
         // content slot; the alignment and spacing fields stay zero, so renderGroup compares them
         // itself.
         int shiftedFlags = flags >> 6;
         renderGroup(
            composer,
            alignment,
            groupModifier,
            content,
            8.0F,
            shiftedFlags & 14 | 24576 | shiftedFlags & 112,
            0,
            asRow
         );
      }

      RecomposeScope recomposeScope = composer.endRestartGroup();
      if (recomposeScope != null) {
         recomposeScope.updateBlock = new ButtonsLambda(
            groupModifier, buttons, context, groupParams, secondaryStyle, primaryClicked, secondaryClicked, changed, defaults, asRow
         );
      }
   }

   /**
    * Fields are buttons, context, primaryClicked, secondaryClicked and secondaryStyle. With no
    * defaults parameter, each field is either supplied by the caller or compared here.
    */
   public static final void renderButtonPair(
      Composer composer,
      Buttons buttons,
      BindingContext context,
      ButtonVariant secondaryStyle,
      Callback primaryClicked,
      Callback secondaryClicked,
      int changed
   ) {
      composer.startReplaceableGroup(-453088719);
      int flags;
      if ((changed & 6) == 0) {
         flags = ComposeChecks.changedItem(composer, buttons) | changed;
      } else {
         flags = changed;
      }

      if ((changed & 48) == 0) {
         flags |= ComposerBridge.pick16Or32(ComposeChecks.changedContextFlag(composer, context, changed) ? 1 : 0);
      }

      if ((changed & 384) == 0) {
         flags |= ComposeChecks.changedAction(composer, primaryClicked);
      }

      if ((changed & 3072) == 0) {
         flags |= ComposeChecks.changedAction2(composer, secondaryClicked);
      }

      if ((changed & 24576) == 0) {
         flags |= ComposeChecks.changedSlot4(composer, secondaryStyle);
      }

      if ((flags & 9363) == 9362 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         LocalKey<EntityRepository> repositoryKey = ComponentKeys.logoStyleLocal;
         ComposerImpl composerImpl = (ComposerImpl)composer;
         // Uses the same local that renderButton reads for labels; the null check runs before type
         // is read.
         EntityRepository repository = (EntityRepository)CompositionLocalConsumer.read(composerImpl, repositoryKey);
         Checks.checkNotNull(repository, 0);
         DialogType type = repository.type;
         // dialogs and modals stretch their buttons
         int notDialog;
         // E.g. DIALOG and MODAL give 0 and get the fill modifier, while any other type gives 1
         // and keeps Modifier.Empty.
         if (type != DialogType.DIALOG) {
            DialogType modal = DialogType.MODAL;
            notDialog = 1;
            if (type == modal) {
               notDialog = 0;
            }
         } else {
            notDialog = 0;
         }

         Modifier buttonModifier = Modifier.Empty;
         if (notDialog == 0) {
            buttonModifier = MenuLayoutModifiers.bothSizeModifier;
         }

         // Only the order changes when inverted: the secondary button is drawn first. In both
         // orders the primary uses ButtonVariant.Primary and the secondary uses secondaryStyle.
         if (Checks.booleanEquals(buttons.inverted, true)) {
            composer.startGroup(305439251);
            Button secondary = buttons.secondary;
            // contextFlags moves the context field to renderButton's fourth slot, e.g. 48 << 6 =
            // 3072. For the secondary call, flags >> 9 & 112 moves secondaryStyle's 24576 to 48,
            // and flags >> 3 & 896 moves secondaryClicked's 3072 to 384.
            int contextFlags = flags << 6 & 7168;
            renderButton(
               composer, buttonModifier, secondary, context, secondaryStyle, secondaryClicked, flags >> 9 & 112 | flags >> 3 & 896 | 4096 | contextFlags, 0
            );
            // The primary call keeps primaryClicked's field where it is and sets 48 for the style
            // slot, since that style is a constant.
            renderButton(
               composer, buttonModifier, buttons.primary, context, ButtonVariant.Primary, primaryClicked, flags & 896 | 48 | 4096 | contextFlags, 0
            );
         } else {
            composer.startGroup(305647571);
            Button primary = buttons.primary;
            ButtonVariant primaryStyle = ButtonVariant.Primary;
            int contextFlags = flags << 6 & 7168;
            renderButton(
               composer, buttonModifier, primary, context, primaryStyle, primaryClicked, flags & 896 | 48 | 4096 | contextFlags, 0
            );
            renderButton(
               composer, buttonModifier, buttons.secondary, context, secondaryStyle, secondaryClicked, flags >> 9 & 112 | flags >> 3 & 896 | 4096 | contextFlags, 0
            );
         }

         ComposerImpl.endGroup(composerImpl, false);
      }

      // The restart block receives the original changed value unchanged.
      RecomposeScope recomposeScope = composer.endRestartGroup();
      if (recomposeScope != null) {
         recomposeScope.updateBlock = new ComposeScreenLambda(buttons, context, primaryClicked, secondaryClicked, secondaryStyle, changed, 0);
      }
   }
}
