/*
 * Renders a single-choice list with Compose. renderSelect does nothing when the select has no
 * name. Otherwise it asks the session for one MutableState keyed by that name and renders every
 * option in a column with renderSelectOption, passing the same state to each. Each option row
 * compares its value with the state's selectedValue to set its radio button, and its click handler
 * holds the same state. Whether the row accepts clicks comes from the enabled flag that
 * renderSelect works out per option.
 */
package app.consent;

import androidx.compose.runtime.MutableState;

import com.meta.consent.cuif.Select;
import com.meta.consent.cuif.SelectOption;

import java.util.List;

public abstract class SelectComponents {
    /**
     * Flag slots: enabled in 0x6, selectOption in 0x30, solidState in 0x180 and session in 0xc00.
     * Bit 0x1000 is passed on to the session check.
     */
    public static final void renderSelectOption(Composer composer, MutableState solidState, SelectOption selectOption, ActionSession session, int changed, boolean enabled) {
        composer.startRestartGroup(-856298083);
        int changedInstance;
        // Bit flags record which parameters changed since the last composition
        if ((changed & 6) == 0) {
            changedInstance = ChangedFlags.changedBooleanArg0(composer, enabled) | changed;
        } else {
            changedInstance = changed;
        }
        if ((changed & 0x30) == 0) {
            changedInstance |= ChangedFlags.changedArg1(composer, selectOption);
        }
        if ((changed & 0x180) == 0) {
            changedInstance |= ChangedFlags.changedArg2(composer, solidState);
        }
        if ((changed & 0xc00) == 0) {
            changedInstance |= ComposeChecks.flagSlot3(ChangedFlags.changedSlot3(composer, session, changed & 0x1000) ? 1 : 0);
        }
        // Mask 0x493 must equal 1170 (0x492): all four slots at their unchanged value and bit 0
        // clear, and the composer must be skipping.
        if ((changedInstance & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String value = selectOption.value;
            // An option without a value renders nothing and only keeps an empty group.
            if (value == null) {
                composer.startReplaceGroup(-2056766905);
            } else {
                composer.startReplaceGroup(-2056766904);
                // Equality runs on the option's value, so a null selectedValue matches no option.
                boolean selected = value.equals(((SelectState) solidState.getValue()).selectedValue);
                // The click handler is rebuilt when the value changed or solidState's slot bits
                // (0x380) match 256 under ChangedFlags.sameBits. It receives the value and the
                // shared state.
                boolean valueChanged = ComposeChecks.changedEither(composer, value, ChangedFlags.sameBits(changedInstance & 0x380, 256));
                Object remembered = composer.rememberedValue();
                if (valueChanged || remembered == ComposerEmpty.EMPTY) {
                    remembered = new OptionClickLambda(value, 0, solidState);
                    composer.updateRememberedValue(remembered);
                }
                Function0 onClick = (Function0) remembered;
                EmptyModifier baseModifier = Modifier.EMPTY;
                Placement sizingGroup = Segments.bothSizeModifier;
                ColorValue entity = ColorValueFactory.create(ResourceIdProvider.resolveColor(composer, 2130969602));
                Checks.checkArgs(sizingGroup, 0, entity);
                Checks.checkArg(onClick, 5);
                // The row is clickable only when enabled is true and gets 8 of padding. Its
                // children, the text column and the radio button, align to the top.
                Modifier paddedModifier = ModifierSizing.withPadding(ComposedModifier.composed(sizingGroup, DefaultColors.background, new ClickableModifierFactory(entity, onClick, enabled)), 8.0f);
                MeasurePolicy measurePolicy = RowLayoutFactory.createLayout(SizeSpec.START, composer, MenuAlignments.TopBias, 6);
                ComposerImpl composer2 = (ComposerImpl) composer;
                long compoundKeyHash = composer2.compoundKeyHash;
                LayoutInfo currentBitfield = ComposerImpl.getCurrentCompositionLocalMap(composer2);
                Modifier measuredModifier = ComposedModifiers.ensureComposedScoped(composer, paddedModifier);
                Function0<UiNode> layoutNodeFactory = LayoutNodeOps.constructor;
                ComposerImpl.startNode(composer, composer2, layoutNodeFactory);
                Function2<UiNode, MeasurePolicy, Unit> measureBlock = LayoutNodeOps.setMeasurePolicy;
                LayoutModifierFactory.setMeasurePolicy(composer, measurePolicy, measureBlock);
                Function2<UiNode, CompositionLocals, Unit> offsetBlock = LayoutNodeOps.setLocalMap;
                Function2 layout = LayoutModifierFactory.rememberLayout(composer, currentBitfield, offsetBlock, (int) (compoundKeyHash ^ compoundKeyHash >>> 32));
                Function1<UiNode, Unit> transitionsBlock = LayoutNodeOps.applyModifier;
                Function2 modifierLayout = LayoutModifierFactory.rememberModifierLayout(composer, measuredModifier, transitionsBlock);
                // The text column spaces label, description and disclosure 5 apart. The first two
                // use theme colour id 2130969335, and the disclosure uses 2130969337 with the
                // caption style.
                Modifier columnBase = FlagModifiers.withFlag(baseModifier, false);
                OffsetBlock columnSpacing = SizeSpec.spacingOf(5.0f);
                MeasurePolicy columnPolicy = LayoutFactory.createLayout(columnSpacing, composer, MenuAlignments.Leading, 6);
                int columnHashBits = ComposerImpl.keyHashOf(composer2);
                LayoutInfo columnLocalMap = ComposerImpl.getCurrentCompositionLocalMap(composer2);
                Modifier columnModifier = ComposedModifiers.ensureComposedScoped(composer, columnBase);
                ComposerImpl.startNode(composer, composer2, layoutNodeFactory);
                LayoutModifierFactory.setMeasurePolicy(composer, columnPolicy, measureBlock);
                LayoutModifierFactory.setMeasurePolicy(composer, columnLocalMap, offsetBlock);
                LayoutModifierFactory.setPlaceable(composer, transitionsBlock, layout,
                         columnHashBits);
                LayoutModifierFactory.setMeasurePolicy(composer, columnModifier, modifierLayout);
                Integer titleResId = selectOption.label;
                TextStyle labelStyle = TextStyleFactory.createTextStyle(Typography.bodyStyle(composer), FontWeightValues.DEFAULT, 0);
                TextEntity labelEntity = new TextEntity(baseModifier, labelStyle, titleResId,
                        2130969335, 0);
                // Shifting right by 6 moves session's bits from 0x1c00 to 0x70, the slot
                // renderValue reads. For example 0x400 becomes 0x10, and 0x40 is then added.
                int textFlags = changedInstance >> 6 & 0x70 | 0x40;
                RichTextRenderer.renderValue(composer, session, labelEntity, textFlags);
                Integer descriptionResId = selectOption.description;
                TextStyle descriptionStyle = Typography.bodyStyle(composer);
                TextEntity descriptionEntity = new TextEntity(baseModifier, descriptionStyle, descriptionResId,
                        2130969335, 0);
                RichTextRenderer.renderValue(composer, session, descriptionEntity, textFlags);
                Integer disclosureResId = selectOption.disclosure;
                TextStyle disclosureStyle = Typography.captionStyle(composer);
                TextEntity disclosureEntity = new TextEntity(baseModifier, disclosureStyle, disclosureResId,
                        2130969337, 0);
                RichTextRenderer.renderValue(composer, session, disclosureEntity, textFlags);
                // This closes the text column, so the radio button is placed after it inside the
                // same row.
                ComposerImpl.endGroup(composer2, true);
                // Shifting left by 6 moves enabled's bits from 0xe to 0x380. For example 0x4
                // becomes 0x100, and 0x30 is added to the result.
                RadioButtons.renderRadioButton(composer, ResourceKeyProvider.testTag(baseModifier, "rlts_radioButton"), ((changedInstance << 6) & 0x380) | 0x30, 0, selected, enabled);
                ComposerImpl.endGroup(composer2, true);
            }
            // This closes whichever replace group the value check opened.
            ComposerImpl.endReplaceGroup(composer);
        }
        RecomposeScopeImpl scope1 = composer.endRestartGroup();
        if (scope1 != null) {
            // Tag 1 and the original flags are stored so the option row can rerun alone.
            scope1.updateScope = new SectionOptionLambda(selectOption, session, solidState, changed, 1, enabled);
        }
    }

    /**
     * Flag slots are 0x6 for select and 0x30 for session, and the skip test is the same 0x13 == 18
     * check used by the section renderers.
     */
    public static final void renderSelect(Composer composer, Select select, ActionSession session, int changed) {
        composer.startRestartGroup(-973519088);
        int changedInstance;
        if ((changed & 6) == 0) {
            changedInstance = ChangedFlags.changedArg0(composer, select) | changed;
        } else {
            changedInstance = changed;
        }
        if ((changed & 0x30) == 0) {
            changedInstance |= ChangedBits.flagSlot1(ChangedFlags.changedSlot1(composer, session, changed) ? 1 : 0);
        }
        if ((changedInstance & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // A null name means no shared state can be created, so nothing is rendered for this
            // select.
            String selectName = select.name;
            if (selectName == null) {
                composer.startReplaceGroup(1313497123);
            } else {
                composer.startReplaceGroup(1313497124);
                boolean selectChanged = composer.changed(select);
                Object value = composer.rememberedValue();
                // The factory handed to createState is kept in the slot and rebuilt only when
                // select changed or on first composition.
                if (selectChanged || value == ComposerEmpty.EMPTY) {
                    value = new LambdaTask(select, 40);
                    composer.updateRememberedValue(value);
                }
                // Name is passed twice to createState. Every option below gets this one state
                // object, so selecting one value is seen by every row.
                MutableState sharedState = session.createState(select, selectName, selectName, (Function0) value);
                Placement sizingGroup = Segments.bothSizeModifier;
                ProviderBase<EntityRepository> entityRepo = ComponentKeys.logoStyleLocal;
                ComposerImpl composer2 = (ComposerImpl) composer;
                // The entity repository local is subscribed to without its value being used in
                // this method.
                CompositionLocalReader.subscribe(composer2, entityRepo);
                OffsetBlock spacing = SizeSpec.spacingOf(10.0f);
                MeasurePolicy columnPolicy = LayoutFactory.createLayout(spacing, composer, MenuAlignments.Leading, 0);
                int contentHashBits = ComposerImpl.currentGroupId(composer2);
                LayoutInfo contentLocalMap = ComposerImpl.getCurrentCompositionLocalMap(composer2);
                Modifier contentModifier = ComposedModifiers.ensureComposedScoped(composer, sizingGroup);
                ComposerImpl.startDefaultNode(composer, composer2);
                LayoutModifierFactory.materialized(composer, columnPolicy, contentLocalMap, contentModifier, contentHashBits);

                List<SelectOption> options = select.options;
                if (options == null) {
                    composer.startReplaceGroup(838938086);
                } else {
                    composer.startReplaceGroup(838938087);
                    for (SelectOption option : options) {
                        boolean controlsEnabled;
                        // The flag passed as each option's enabled argument is read from
                        // controlsEnabledLocal, unless select.disabled is true, in which case it is
                        // false. A null disabled counts as not disabled. Both branches open and
                        // close a group, keeping the slot structure the same.
                        if (!Checks.equalTo(select.disabled, true)) {
                            composer.startReplaceGroup(904250259);
                            controlsEnabled = CompositionLocalReader.readBoolean(composer2, ComponentKeys.controlsEnabledLocal);
                            ComposerImpl.endGroup(composer2, false);
                        } else {
                            composer.startReplaceGroup(-2033011806);
                            ComposerImpl.endGroup(composer2, false);
                            controlsEnabled = false;
                        }
                        // Slots 0 to 2 are left 0, so renderSelectOption checks enabled, option
                        // and state itself. Session's bits move from 0x70 to 0x1c00, for example
                        // 0x10 << 6 = 0x400, and 0x1000 is always set.
                        renderSelectOption(composer, sharedState, option, session, 0x1000 | changedInstance << 6 & 0x1c00, controlsEnabled);
                    }
                }
                ComposerImpl.endGroup(composer2, false);
                ComposerImpl.endGroup(composer2, true);
            }
            ComposerImpl.endReplaceGroup(composer);
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            // The rerun block receives session, select, the caller's flags and the tag 19.
            ScopeUpdater.setRecomposeBlock(scope, session, select, changed, 19);
        }
    }
}
