/*
 * Renders one section of a prompt with Compose. renderSection reads an EntityRepository from
 * ComponentKeys.logoStyleLocal and builds a padded column. The column holds an optional bordered
 * divider drawn by renderSpacer, then a row with the resolved title and one renderSectionControl
 * call per control of type ordinal 0, then the section content. Before each control is drawn,
 * renderSection scans the section's toggles. That result chooses which parameter variant the
 * control shows and which remembered click handler it gets. All three functions fold argument
 * changes into bit flags, skip when nothing changed, and leave a restart lambda that reruns them
 * with their first arguments.
 */
package app.consent;

import androidx.compose.runtime.MutableState;

import com.meta.consent.cuif.Content;
import com.meta.consent.cuif.Section;
import com.meta.consent.cuif.SectionControl;
import com.meta.consent.cuif.SectionControlParamLayout;
import com.meta.consent.cuif.SectionControlParamName;
import com.meta.consent.cuif.SectionControlType;
import com.meta.consent.cuif.Toggle;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public abstract class SectionComponents {
    /**
     * Emits one layout node whose modifier applies the given height to Segments.bothSizeModifier
     * and adds a border built from Palette.primary and borderColor. Height is tracked in flag bits
     * 0x6 and borderColor in 0x30.
     */
    public static final void renderSpacer(Composer composer, float height, int changed, long borderColor) {
        int changedInstance;
        composer.startRestartGroup(-1017923394);
        // A zero in bits 0x6 means the caller did not say whether height changed, so the composer
        // is asked and the answer is ORed in; otherwise the caller's bits are kept.
        if ((changed & 6) == 0) {
            changedInstance = ChangedBits.flagSlot0(composer.changed(height) ? 1 : 0) | changed;
        } else {
            changedInstance = changed;
        }
        if ((changed & 0x30) == 0) {
            changedInstance |= ChangedBits.flagSlot1(composer.changed(borderColor) ? 1 : 0);
        }
        // Skipping needs mask 0x13 to equal 18: bit 0 clear, slot 0 at 0x2 and slot 1 at 0x10, and
        // the composer must also allow skipping. For example changed = 0x12 can skip, while 0x14
        // gives 0x14 & 0x13 = 0x10 and the body runs.
        if ((changedInstance & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier borderedModifier = BorderModifiers.border(Segments.height(Segments.bothSizeModifier, height), Palette.primary, borderColor);
            ComposeRenderer.render(composer, borderedModifier, 0);
        }
        // When a scope comes back, it keeps the original changed value, not changedInstance, so a
        // rerun starts from the caller's flags again.
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new SpacerRenderLambda(height, changed, borderColor);
        }
    }

    /**
     * Flags use slot 0 (0x6) for section and slot 1 (0x30) for session. Every group and node
     * opened in the body is closed in reverse order before endRestartGroup, so the slot table
     * stays balanced on every branch.
     */
    public static final void renderSection(Composer composer, Section section, ActionSession session, int changed) {
        int changedInstance;
        composer.startRestartGroup(-1233142215);
        if ((changed & 6) == 0) {
            changedInstance = ChangedFlags.changedArg0(composer, section) | changed;
        } else {
            changedInstance = changed;
        }
        if ((changed & 0x30) == 0) {
            changedInstance |= ChangedBits.flagSlot1(ChangedFlags.changedSlot1(composer, session, changed) ? 1 : 0);
        }
        if ((changedInstance & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The repository is read once here and used only for the title lookup below.
            ProviderBase<EntityRepository> entityRepo = ComponentKeys.logoStyleLocal;
            ComposerImpl composer2 = (ComposerImpl) composer;
            EntityRepository repo = (EntityRepository) CompositionLocalReader.readValue(composer2, entityRepo);
            EmptyModifier baseModifier = Modifier.EMPTY;
            Placement sizingGroup = Segments.bothSizeModifier;
            // Insets of 28, 0, 28, 0 are applied to the column, whose children are spaced 10 apart
            // and aligned to MenuAlignments.Leading.
            Modifier padded = ModifierSizing.withInsets(sizingGroup, 28.0f, 0.0f, 28.0f, 0.0f);
            OffsetBlock spacing = SizeSpec.spacingOf(10.0f);
            MeasurePolicy columnPolicy = LayoutFactory.createLayout(spacing, composer, MenuAlignments.Leading, 0);
            long compoundKeyHash = composer2.compoundKeyHash;
            LayoutInfo contentLocalMap = ComposerImpl.getCurrentCompositionLocalMap(composer2);
            Modifier contentModifier = ComposedModifiers.ensureComposedScoped(composer, padded);
            Function0<UiNode> entityFactory = LayoutNodeOps.constructor;
            ComposerImpl.startNode(composer, composer2, entityFactory);
            Function2<UiNode, MeasurePolicy, Unit> measureBlock = LayoutNodeOps.setMeasurePolicy;
            LayoutModifierFactory.setMeasurePolicy(composer, columnPolicy, measureBlock);
            Function2<UiNode, CompositionLocals, Unit> offsetBlockContent = LayoutNodeOps.setLocalMap;
            Function2 layoutBlock = LayoutModifierFactory.rememberLayout(composer, contentLocalMap, offsetBlockContent, (int) (compoundKeyHash ^ compoundKeyHash >>> 32));
            Function1<UiNode, Unit> insetsBlock = LayoutNodeOps.applyModifier;
            Function2 modifierLayout = LayoutModifierFactory.rememberModifierLayout(composer, contentModifier, insetsBlock);

            // Comparing against a boxed true makes a null separate behave like false, so only an
            // explicit true draws the divider.
            Boolean separate = section.separate;
            Boolean trueValue = true;
            if (Checks.areEqual(separate, trueValue)) {
                // Both branches open a replace group with its own key, and the endGroup after the
                // if/else closes whichever one was opened.
                composer.startReplaceGroup(656164970);
                // The looked-up value is shifted into the upper 32 bits to form the long colour
                // handed to renderSpacer.
                long borderColor = (long) ColorResourceLookup.lookup(null, composer,
                        2130969244) << 32;
                long defaultColor = Colors.DEFAULT;
                // Passing changed = 6 fills slot 0, so the constant 2.0f height is not compared
                // again, while borderColor's slot stays 0 and is checked by renderSpacer.
                renderSpacer(composer, 2.0f, 6, borderColor);
            } else {
                composer.startReplaceGroup(656231279);
            }
            ComposerImpl.endGroup(composer2, false);
            // This row holds the title and every control row. It is closed by the
            // endGroup(composer2, true) after the control loop, and only then is the section
            // content added to the column.
            MeasurePolicy textPolicy = RowLayoutFactory.createLayout(
                    SizeSpec.START, composer, MenuAlignments.CenterVerticalBias, 54);
            int textHashBits = ComposerImpl.keyHashOf(composer2);
            LayoutInfo textLocalMap = ComposerImpl.getCurrentCompositionLocalMap(composer2);
            Modifier textModifier = ComposedModifiers.ensureComposedScoped(composer, sizingGroup);
            ComposerImpl.startNode(composer, composer2, entityFactory);
            LayoutModifierFactory.setMeasurePolicy(composer, textPolicy, measureBlock);
            LayoutModifierFactory.setMeasurePolicy(composer, textLocalMap, offsetBlockContent);
            LayoutModifierFactory.setPlaceable(composer, insetsBlock, layoutBlock,
                    textHashBits);
            LayoutModifierFactory.setMeasurePolicy(composer, textModifier, modifierLayout);
            Number sectionTitleId = section.title;
            // A null title id keeps an empty group in place of the text, so the group structure
            // matches either way.
            if (sectionTitleId == null) {
                composer.startReplaceGroup(438858238);
            } else {
                composer.startReplaceGroup(438858239);
                int titleKey = sectionTitleId.intValue();
                Modifier titledModifier = ResourceKeyProvider.testTag(FlagModifiers.withFlag(baseModifier, false), "rlts_sectionTitle");
                ActionTemplate mergedEntity = repo.getEntity(titleKey);
                String sectionTitle;
                // A missing entity or a missing "text" value gives an empty title. This differs
                // from the control label, which falls back to "Missing Text".
                if (mergedEntity == null || (sectionTitle = mergedEntity.getString("text")) == null) {
                    sectionTitle = "";
                }
                ConsentItemKt.ConsentItem(composer, titledModifier, TextStyleFactory.createTextStyle(Typography.titleStyle(composer), FontWeightValues.DEFAULT, 0),
                        null, null, sectionTitle, null, null, 0, 0, 0, 0, 0, 0, 4088, false);
            }
            boolean hasDisabledToggles = false;
            ComposerImpl.endGroup(composer2, false);
            List<SectionControl> controls = section.controls;
            if (controls == null) {
                composer.startReplaceGroup(439169044);
            } else {
                composer.startReplaceGroup(439169045);
                // Each iteration opens exactly one replace group and closes it at the bottom of
                // the loop, whichever branch ran.
                for (SectionControl control : controls) {
                    SectionControlType controlType = control.type;
                    // A null type or any ordinal other than 0 only opens an empty group, and no
                    // control is drawn.
                    if (controlType != null && controlType.ordinal() == 0) {
                        composer.startReplaceGroup(652813060);
                        List<Content> contents = section.content;
                        // Look for an enabled toggle that is not switched on
                        if (contents != null && (!(contents instanceof Collection) || !contents.isEmpty())) {
                            // The flag becomes true at the first toggle that is not disabled and
                            // whose state is missing or not toggled. For example, with toggles A
                            // (disabled), B (enabled, toggled) and C (enabled, no state), A is
                            // skipped, B continues and C sets the flag. An empty or null content
                            // list leaves it false.
                            for (Content contentRow : contents) {
                                Toggle contentToggle = contentRow.toggle;
                                if (contentToggle != null && !Checks.areEqual(contentToggle.disabled, trueValue)) {
                                    MutableState toggleState = session.toggleStates.get(contentToggle);
                                    if (toggleState != null) {
                                        ToggleState2 value = (ToggleState2) toggleState.getValue();
                                        if (value != null && value.toggled) {
                                            continue;
                                        }
                                    }
                                    hasDisabledToggles = true;
                                    break;
                                }
                            }
                        }
                        boolean sectionChanged = composer.changed(section);
                        int sessionFlags = changedInstance & 0x70;
                        // The callback must be rebuilt when section changed, when session's slot
                        // bits equal 32, or when bit 0x40 is set and the composer reports session
                        // changed.
                        boolean invalidated = sectionChanged | (sessionFlags == 32 || (changedInstance & 0x40) != 0 && composer.changed(session));
                        // The callback is kept in the composer's slot and replaced only when
                        // invalidated or on first composition (slot holds ComposerEmpty.EMPTY).
                        // Otherwise renderSectionControl gets the same instance and can skip.
                        Object control2 = composer.rememberedValue();
                        if (invalidated || control2 == ComposerEmpty.EMPTY) {
                            control2 = new CompositeLambda(session, 17, section);
                            composer.updateRememberedValue(control2);
                        }
                        // Only session's slot bits are forwarded, with 0x40 added. The control,
                        // flag and callback slots are left 0, so renderSectionControl checks each
                        // of them itself.
                        renderSectionControl(composer, control, session, (Function1) control2, sessionFlags | 0x40, hasDisabledToggles);
                    } else {
                        composer.startReplaceGroup(653367247);
                    }
                    // Reset so the next control's scan starts from false.
                    hasDisabledToggles = false;
                    ComposerImpl.endGroup(composer2, false);
                }
            }
            ComposerImpl.endGroup(composer2, false);
            ComposerImpl.endGroup(composer2, true);
            // Section content is drawn in the column below the title row. Masking with 0x70
            // forwards session's slot bits in the slot-1 position that renderValue's flags use.
            RichTextRenderer.renderValue(composer, session, section.content, changedInstance & 0x70 | 0x40);
            ComposerImpl.endGroup(composer2, true);
        }

        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            // The rerun block receives session, section, the caller's original flags and the tag
            // 18.
            ScopeUpdater.setRecomposeBlock(scope, session, section, changed, 18);
        }
    }

    /**
     * Flag slots: control in 0x6, session in 0x30, hasDisabledToggles in 0x180 and the callback in
     * 0xc00, which is not the order of the Java parameters. The row becomes clickable only when
     * the controls-enabled local is true.
     */
    public static final void renderSectionControl(Composer composer, SectionControl control, ActionSession session, Function1 sectionControlGroupToggledCallback, int changed, boolean hasDisabledToggles) {
        Checks.checkPair(control, session);
        Checks.checkArg(sectionControlGroupToggledCallback, 3);
        composer.startRestartGroup(146482792);
        int changedInstance;
        if ((changed & 6) == 0) {
            changedInstance = ChangedFlags.changedArg0(composer, control) | changed;
        } else {
            changedInstance = changed;
        }
        if ((changed & 0x30) == 0) {
            changedInstance |= ChangedBits.flagSlot1(ChangedFlags.changedSlot1(composer, session, changed) ? 1 : 0);
        }
        if ((changed & 0x180) == 0) {
            changedInstance |= ChangedBits.changedBooleanArg2(composer, hasDisabledToggles);
        }
        if ((changed & 0xc00) == 0) {
            changedInstance |= ChangedFlags.changedArg3(composer, sectionControlGroupToggledCallback);
        }
        // Mask 0x493 covers bit 0 plus the lowest bit of each of the four slots. The result must
        // equal 1170 (0x492), meaning every slot reports its unchanged value and bit 0 is clear.
        if ((changedInstance & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // A true flag, meaning some enabled toggle is off or has no state, selects the
            // SELECTED_NONE parameters. False selects SELECTED_ALL.
            SectionControlParamName namedSectionControlVariant = hasDisabledToggles ? SectionControlParamName.SELECTED_NONE : SectionControlParamName.SELECTED_ALL;
            ProviderBase<Boolean> controlsEnabledLocal = ComponentKeys.controlsEnabledLocal;
            ComposerImpl composer2 = (ComposerImpl) composer;
            // Whether the prompt's controls take input is the clickable factory's enabled argument.
            boolean controlsEnabled = CompositionLocalReader.readBoolean(composer2, controlsEnabledLocal);
            OffsetBlock spacing = SizeSpec.spacingOf(5.0f);
            VerticalAlignment centerAlignment = MenuAlignments.CenterVerticalBias;
            EmptyModifier baseModifier = Modifier.EMPTY;
            ColorValue entity = ColorValueFactory.create(ResourceIdProvider.resolveColor(composer, 2130969602));
            // The click handler is rebuilt when the variant changed or the callback's slot bits
            // (0x1c00) match 2048 under ChangedFlags.sameBits. Otherwise the remembered instance
            // is reused.
            boolean variantChanged = ComposeChecks.changedEither(composer, namedSectionControlVariant, ChangedFlags.sameBits(changedInstance & 0x1c00, 2048));
            Object value = composer.rememberedValue();
            if (variantChanged || value == ComposerEmpty.EMPTY) {
                value = new ViewModelFactory(namedSectionControlVariant, 18,
                        sectionControlGroupToggledCallback);
                composer.updateRememberedValue(value);
            }
            Function0 onClick = (Function0) value;
            Checks.checkArg(baseModifier, 0);
            Checks.checkArg(entity, 3);
            Checks.checkArg(onClick, 5);
            // The clickable modifier receives the colour, the remembered handler and
            // controlsEnabled, and then 5 of padding. Children of the row are spaced 5 apart and
            // centred vertically.
            Modifier paddedModifier = ModifierSizing.withPadding(ComposedModifier.composed(baseModifier, DefaultColors.background, new ClickableModifierFactory(entity, onClick, controlsEnabled)), 5.0f);
            MeasurePolicy containerPolicy = RowLayoutFactory.createLayout(
                    spacing, composer, centerAlignment, 54);
            long contentArgs = composer2.compoundKeyHash;
            LayoutInfo contentInfo = ComposerImpl.getCurrentCompositionLocalMap(composer2);
            Modifier contentDescriptor = ComposedModifiers.ensureComposedScoped(composer, paddedModifier);
            ComposerImpl.startDefaultNode(composer, composer2);
            LayoutModifierFactory.materialized(composer, containerPolicy, contentInfo, contentDescriptor, (int) (contentArgs ^ contentArgs >>> 32));
            Map<SectionControlParamName, SectionControlParamLayout> params = control.params;
            SectionControlParamLayout sectionControlParam;
            // With no params map or no entry for the chosen variant, only an empty group is
            // emitted and the row stays without label or icon.
            if (params != null && (sectionControlParam = params.get(namedSectionControlVariant)) != null) {
                composer.startReplaceGroup(329928902);
                Number textId = sectionControlParam.label;
                if (textId == null) {
                    composer.startReplaceGroup(-1777380294);
                } else {
                    composer.startReplaceGroup(-1777380293);
                    int textKey = textId.intValue();
                    ActionTemplate mergedEntity = ((EntityRepository) CompositionLocalReader.readValue(
                            composer2, ComponentKeys.logoStyleLocal)).getEntity(textKey);
                    String resolvedText;
                    // Unlike the section title, an unresolved label shows the fixed text "Missing
                    // Text".
                    if (mergedEntity == null || (resolvedText = mergedEntity.getString("text")) == null) {
                        resolvedText = "Missing Text";
                    }
                    composer.startReplaceGroup(-888614187);
                    AnnotatedStringBuilder annotated = new AnnotatedStringBuilder(16);
                    long contentColor = (long) ColorResourceLookup.lookup(null, composer,
                            2130969333) << 32;
                    long defaultColor = Colors.DEFAULT;
                    FontWeightValues fontWeight = FontWeightValues.DEFAULT;
                    long defaultSize = TextUnitValues.defaultSize;
                    long background = Colors.NONE;
                    TextColorStyle textColor = (TextColorStyle) new SpanStyleColor(contentColor);
                    SpanStyleData spanStyle = new SpanStyleData(null, null, null, null, null, fontWeight, null, null, null, textColor, null, null, defaultSize, defaultSize, background);
                    StringBuilder builder = annotated.builder;
                    // The span range opens at the builder's current length with an open end marker
                    // and is pushed onto both the item list and the stack. The finally block pops
                    // it by index, so the stack is balanced even if append throws.
                    int annotationStart = builder.length();
                    MutableRange annotatedRange = new MutableRange<>(spanStyle, "", annotationStart, Integer.MIN_VALUE);
                    List items = annotated.items;
                    items.add(annotatedRange);
                    annotated.stack.add(annotatedRange);
                    int rangeIndex = CommonUtils.getLastIndex(items);
                    try {
                        builder.append(resolvedText);
                    } finally {
                        annotated.pop(rangeIndex);
                    }
                    AnnotatedText annotatedString = annotated.build();
                    ComposerImpl.endGroup(composer2, false);
                    // The built string is drawn with the body text style.
                    ComponentKeys.renderImage(null, composer, null, annotatedString, Typography.bodyStyle(composer), null, null, 0, 0, 0, 252);
                }
                ComposerImpl.endGroup(composer2, false);
                // The variant's icon is rendered after the label, with session's slot bits
                // forwarded the same way as in renderSection.
                RichTextRenderer.renderValue(composer, session, sectionControlParam.icon, changedInstance & 0x70 | 0x40);
            } else {
                composer.startReplaceGroup(329928901);
            }
            ComposerImpl.endNode(composer2);
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            // Tag 0 and the original changed value are stored with every argument so the runtime
            // can rerun this control alone.
            scope.updateScope = new SectionOptionLambda(control, session, sectionControlGroupToggledCallback, changed, 0, hasDisabledToggles);
        }
    }

}
