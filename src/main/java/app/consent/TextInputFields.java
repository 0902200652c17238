/*
 * Renders a TextInput definition as a bound text field inside a column. It reads an
 * EntityRepository from a composition local and binds the field's value in bindingContext under
 * the input's name. It looks up placeholder and label text by numeric id in the repository and
 * maps the input type to keyboard settings and a visual transformation. All of this is passed to
 * TextFieldViews.StatefulSurface. An input with no name draws only an empty group. The readOnly
 * and disabled flags, each counted only when exactly true, change the modifier and the enabled
 * state.
 */
package app.consent;

import androidx.compose.runtime.MutableState;

import com.meta.consent.cuif.TextInput;
import com.meta.consent.cuif.TextInputType;

public abstract class TextInputFields {
    public static final void render(Composer composer, TextInput textInput, BindingContext bindingContext, int i) {
        composer.startRestartGroup(-1806446463);
        int changed;
        // Bits 0x6 of i hold the flags for textInput and bits 0x30 those for bindingContext;
        // missing flags are computed from the composer. A result of 18 under mask 0x13 lets a
        // skipping composer reuse the last output.
        if ((i & 6) == 0) {
            changed = ComposerChangedCheck.instanceFlags(composer, textInput) | i;
        } else {
            changed = i;
        }
        if ((((i & 0x30) == 0 ? changed | ComposerBridge.changedBits(ComposerChangedCheck.isChanged(composer, bindingContext, i) ? 1 : 0) : changed) & 0x13) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ProviderBase<EntityRepository> local = ComponentKeys.logoStyleLocal;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            EntityRepository entityRepository = (EntityRepository) CompositionLocalReader.read(composerImpl, local);
            String str = textInput.name;
            // With no name there is nothing to bind, so only an empty group is opened. The final
            // endGroup closes either branch's group.
            if (str == null) {
                composer.startReplaceGroup(-2104114966);
            } else {
                composer.startReplaceGroup(-2104114965);
                // The ValueCallback is rebuilt when the name or the repository changed, and is
                // passed as the last argument of bindState.
                boolean valueChanged = ScalarHelpers.changedEither(composer, str, composer.changed(entityRepository));
                Object rememberedValue = composer.rememberedValue();
                if (valueChanged || rememberedValue == ComposerEmpty.EMPTY) {
                    rememberedValue = new ValueCallback(str, 1, entityRepository);
                    composer.updateRememberedValue(rememberedValue);
                }
                MutableState mutableState = bindingContext.bindState(textInput, str, null, (Function0) rememberedValue);
                ArrangementSpec spacing = SizeSpec.spacing(5.0F);
                Modifier modifier = Modifier.EMPTY;
                // 48 >> 3 is 6, so maskFlags receives 6.
                MeasurePolicy measurePolicy = ContextMenuStyleKt.rememberStyle((DrawableBitmap3) spacing, composer, MenuAlignments.StartBias, ObjectFactories.maskFlags(48 >> 3));
                int keyHash = ComposerImpl.groupKeyHash(composerImpl);
                CompositionContext currentCompositeKeyHash = ComposerImpl.currentContext(composerImpl);
                Modifier sourceCodeModifier = ComposedModifiers.ensureComposedScoped(composer, modifier);
                ComposerImpl.prepareLayout(composer, composerImpl);
                LayoutMeasure.layout(composer, measurePolicy, currentCompositeKeyHash, sourceCodeModifier, keyHash);
                Number placeholder = textInput.placeholder;
                ActionTemplate placeholderTemplate;
                String placeholderText;
                // Placeholder text is looked up only when an id is set and the repository has an
                // item for it. intValue truncates a fractional id, so 3.7 looks up item 3.
                if (placeholder != null && (placeholderTemplate = entityRepository.getItem(placeholder.intValue())) != null) {
                    placeholderText = placeholderTemplate.getString("text");
                } else {
                    placeholderText = null;
                }
                Number label = textInput.label;
                ActionTemplate labelTemplate;
                String labelText;
                if (label != null && (labelTemplate = entityRepository.getItem(label.intValue())) != null) {
                    labelText = labelTemplate.getString("text");
                } else {
                    labelText = null;
                }
                TextInputType textInputType = textInput.type;
                int ordinal;
                if (textInputType == null) {
                    ordinal = -1;
                } else {
                    ordinal = textInputType.ordinal();
                }
                // Maps the input type to a keyboard type.
                int keyboardType;
                // Ordinal 0 gives 6, 1 gives 3 and 2 gives 7. Any other ordinal, including -1 for
                // a null type, gives 1.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        keyboardType = 7;
                        if (ordinal != 2) {
                            keyboardType = 1;
                        }
                    } else {
                        keyboardType = 3;
                    }
                } else {
                    keyboardType = 6;
                }
                // Only PASSWORD gets a PasswordTransform; every other type, and null, uses the
                // default holder.
                TextSelectionStyleProvider defaultStyleHolder = textInputType == TextInputType.PASSWORD ? new PasswordTransform(0) : DefaultStyleHolder.DEFAULT;
                Boolean readOnly = textInput.readOnly;
                Boolean yes = true;
                // Comparing against true means null and false both leave the field editable.
                if (Checks.areEqual(readOnly, yes)) {
                    // rememberInGroup opens a group that the endGroup below closes, and the focus
                    // action is stored once and reused. The modifier is replaced by the read-only
                    // modifier rather than chained onto EMPTY.
                    Object focusAction = ScalarHelpers.rememberInGroup(composer, 1089258878);
                    if (focusAction == ComposerEmpty.EMPTY) {
                        focusAction = IgnoreFocusAction.INSTANCE;
                        composer.updateRememberedValue(focusAction);
                    }
                    Function1 onFocus = (Function1) focusAction;
                    ReadOnlyLambda readOnlyLambda = new ReadOnlyLambda(onFocus);
                    modifier = new ReadOnlyModifier(readOnlyLambda);
                    ComposerImpl.endGroup(composerImpl, false);
                } else {
                    composer.startReplaceGroup(1089260514);
                    ComposerImpl.endGroup(composerImpl, false);
                }
                boolean enabled;
                // A disabled flag of true always disables the field. Otherwise, enabled comes from
                // the controlsEnabledLocal flag as it stands.
                if (!Checks.areEqual(textInput.disabled, yes)) {
                    composer.startReplaceGroup(1089263265);
                    enabled = CompositionLocalReader.readFlag(composerImpl, ComponentKeys.controlsEnabledLocal);
                    ComposerImpl.endGroup(composerImpl, false);
                } else {
                    composer.startReplaceGroup(-592575916);
                    ComposerImpl.endGroup(composerImpl, false);
                    enabled = false;
                }
                Modifier testTagged = ResourceKeyProvider.withTestTag(modifier, "rlts_testInput");
                // The bound state holds a StringValue, whose text is the value shown in the field.
                String text = ((StringValue) mutableState.getValue()).text;
                KeyboardSettings keyboardSettings = new KeyboardSettings(keyboardType, 123);
                boolean stateChanged = composer.changedInstance(mutableState);
                Object onValueChange = composer.rememberedValue();
                // The change callback comes from NuxBanner.create when mutableState is a new
                // instance or nothing is remembered; otherwise the remembered value is passed.
                TextFieldViews.StatefulSurface(null, null, keyboardSettings, composer, testTagged, defaultStyleHolder, null, text, placeholderText, labelText, null,
                        (Function1) (stateChanged || onValueChange == ComposerEmpty.EMPTY ? NuxBanner.create(composer, mutableState, 11) : onValueChange), 0, 0, 0, 0, 130184, enabled, false);
                // Closes the column layout node; the endGroup after it closes the name branch's
                // group.
                ComposerImpl.endGroup(composerImpl, true);
            }
            ComposerImpl.endGroup(composerImpl, false);
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The recompose block is given bindingContext, textInput and i, so a rerun renders the
            // same input.
            ScopeUpdater.setRecomposeBlock(endRestartGroup, bindingContext, textInput, i, 22);
        }
    }
}
