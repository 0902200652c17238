/*
 * Builds a chip-style popup and its rows. ChipDefault fills in the default modifier and the shared
 * DefaultChipColors, then passes its content to ChipBase. ChipBase draws a scrollable, shadowed,
 * padded column on the colours' background and runs the content in that column scope. ChipContent
 * draws one clickable row: an optional 24 dp icon box and a label, each tinted with its enabled or
 * disabled colour. Each function packs per-argument change bits into choicesMap, skips its body
 * when every argument is flagged unchanged, and leaves a recompose block holding its arguments in
 * the restart scope.
 */
package app.consent;

public abstract class ChipComponents {
    /**
     * Built once in the static block below; ChipDefault substitutes it when bit 2 of defaults is
     * set.
     */
    public static final ContextMenuColors DefaultChipColors;

    static {
        long containerColor = ComposeColor.DEFAULT_CONTAINER;
        long contentColor = ComposeColor.DEFAULT_CONTENT;
        // The disabled text and icon entries are the content colour at 0.38 alpha; the enabled
        // ones use it unchanged.
        long disabledTextColor = ComposeColor.copyAlpha(0.38F, contentColor);
        long disabledIconColor = ComposeColor.copyAlpha(0.38F, contentColor);
        DefaultChipColors = new ContextMenuColors(containerColor, contentColor, contentColor, disabledTextColor, disabledIconColor);
    }

    /**
     * Each argument owns a two-bit field of choicesMap: label at mask 6, enabled 0x30, colors
     * 0x180, modifier 0xc00, content 0x6000 and onClick 0x30000. A zero field in changed means the
     * caller gave no answer, so the composer is asked. Bit 8 of defaults selects Modifier.INSTANCE
     * and bit 0x10 a null content.
     */
    public static final void ChipContent(ContextMenuColors colors, Composer composer, Modifier modifier, String label, Function0 onClick, Function3 content, int changed, int defaults, boolean enabled) {
        Function3 contentValue = content;
        Modifier modifierValue = modifier;
        composer.startRestartGroup(-2001167027);
        int choicesMap;
        if ((changed & 6) == 0) {
            choicesMap = ChangedFlags.changedSlot0(composer, label) | changed;
        } else {
            choicesMap = changed;
        }
        if ((changed & 0x30) == 0) {
            choicesMap |= ComposeHelpers.slot1Flag(composer.changed(enabled) ? 1 : 0);
        }
        if ((changed & 0x180) == 0) {
            choicesMap |= ChangedFlags.changedSlot2(composer, colors);
        }
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            // A defaulted argument gets both bits of its field (0xc00 here), so its low bit reads
            // as unchanged in the skip test below.
            choicesMap |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            choicesMap |= ChangedFlags.changedSlot3(composer, modifier);
        }
        int contentDefault = defaults & 0x10;
        if (contentDefault != 0) {
            choicesMap |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            choicesMap |= ChangedFlags.changedInstanceSlot4(composer, content);
        }
        if ((0x30000 & changed) == 0) {
            choicesMap |= ChangedFlags.changedInstanceSlot5(composer, onClick);
        }
        // The body runs unless the low bit of every field (bits 1, 4, 7, 10, 13 and 16) is set and
        // bit 0 is clear. For example, choicesMap 0x12492 masks to 74898 and lets the composer
        // skip, while 0x12494 (label flagged changed) masks to 0x12490 and composes.
        if (CommonUtils.shouldExecute(composer, choicesMap, ChangedFlags.isNotEqual(0x12493 & choicesMap, 74898))) {
            if (modifierDefault != 0) {
                modifierValue = Modifier.INSTANCE;
            }
            if (contentDefault != 0) {
                // With a null content the icon box is left out and only the label is drawn.
                contentValue = null;
            }
            VerticalAlignment alignment = ChipTokens.ALIGNMENT;
            // 12 dp of spacing separates the icon box from the label.
            ArrangementSpec arrangement = SpacingFactory.of(12.0F);
            // The click handler is rebuilt when the enabled flag or the callback changed.
            boolean invalid = ChangedFlags.isEqual(choicesMap & 0x70, 32) | ChangedFlags.isEqual(0x70000 & choicesMap, 131072);
            Object remembered = composer.rememberedValue();
            // On first composition the slot holds the empty marker, so a handler is created. After
            // that, a handler is rebuilt when bit 5 (0x20, enabled changed) or bit 17 (0x20000,
            // onClick changed) is set, so the remembered handler follows the current callback and
            // enabled state.
            if (invalid || remembered == ComposerEmpty.INSTANCE) {
                remembered = new ClickHandler(onClick, 0, enabled);
                composer.updateRememberedValue(remembered);
            }
            Function0 clickAction = (Function0) remembered;
            // The click element is appended after the caller's modifier and before the chip size
            // modifier, so the caller's modifiers wrap the clickable area.
            Modifier clickableModifier = modifierValue.then(new ClickableElement(null, null, label, clickAction, true, enabled)).then(SizeModifiers.chipSizeModifier);
            Function1 noInspector = Inspectors.NO_INSPECTOR;
            // The size constraints from the 112, 48, 280 and 48 dp values are applied before a
            // padding of 12 and 0 dp, so the padding sits inside the sized, clickable area.
            Modifier rowModifier = ModifierSizing.padding(clickableModifier.then(new SizeElement(noInspector, 112.0F, 48.0F, 280.0F, 48.0F, true)), 12.0F, 0.0F);
            MeasurePolicy rowPolicy = RowMeasurePolicies.rowMeasurePolicy(arrangement, composer, alignment, 54);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            int rowKeyHash = ComposerImpl.keyHash(composerImpl);
            CompositionLocalMap localMap = ComposerImpl.currentLocalMap(composerImpl);
            Modifier rowComposed = ComposedModifiers.ensureComposedScoped(composer, rowModifier);
            Function0<UiNode> constructor = NodeOps.CONSTRUCTOR;
            // Starts the row node. Its measure policy, local map, key hash and modifier are all
            // set before any child is emitted. The endGroup(composerImpl, true) after the label
            // closes it.
            ComposerImpl.startNode(composer, composerImpl, constructor);
            Function2<UiNode, MeasurePolicy, Unit> setMeasurePolicy = NodeOps.SET_MEASURE_POLICY;
            NodeUpdater.set(composer, rowPolicy, setMeasurePolicy);
            Function2<UiNode, CompositionLocals, Unit> setLocalMap = NodeOps.SET_LOCAL_MAP;
            Function2 setKeyHash = NodeUpdater.setLocals(composer, localMap, setLocalMap, rowKeyHash);
            Function1<UiNode, Unit> applyNode = NodeOps.APPLY_NODE;
            Function2 setModifier = NodeUpdater.setModifier(composer, rowComposed, applyNode);
            // Separate replace-group keys for the no-icon and icon cases mean that switching
            // content between null and a lambda replaces this slot region instead of reusing the
            // wrong one.
            if (contentValue == null) {
                composer.startReplaceGroup(-1597947094);
            } else {
                composer.startReplaceGroup(-1597947093);
                Modifier iconModifier = Modifier.INSTANCE.then(new SizeElement(noInspector, 24.0F, Float.NaN, 24.0F, 24.0F, false));
                MeasurePolicy boxPolicy = BoxMeasurePolicies.boxMeasurePolicy(Alignments.TOP_START, false);
                int boxKeyHash = ComposerImpl.keyHash(composerImpl);
                CompositionLocalMap boxLocalMap = ComposerImpl.currentLocalMap(composerImpl);
                Modifier boxComposed = ComposedModifiers.ensureComposedScoped(composer, iconModifier);
                ComposerImpl.startNode(composer, composerImpl, constructor);
                NodeUpdater.set(composer, boxPolicy, setMeasurePolicy);
                NodeUpdater.set(composer, boxLocalMap, setLocalMap);
                NodeUpdater.updateKeyHash(composer, applyNode, setKeyHash, boxKeyHash);
                NodeUpdater.set(composer, boxComposed, setModifier);
                // The icon colour follows enabled and is handed to content as a ComposeColor, so
                // the caller's icon can tint itself.
                long iconColor = enabled ? colors.iconColor : colors.disabledIconColor;
                Function3.call(new ComposeColor(iconColor), composer, contentValue, 0);
                // Closes the icon box node; the following endGroup closes the replace group opened
                // in either branch, so starts and ends stay paired.
                ComposerImpl.endGroup(composerImpl, true);
            }
            ComposerImpl.endGroup(composerImpl, false);
            long textColor = enabled ? colors.textColor : colors.disabledTextColor;
            long fontSize = ChipTokens.LABEL_FONT_SIZE;
            FontWeight fontWeight = ChipTokens.LABEL_FONT_WEIGHT;
            long lineHeight = ChipTokens.LABEL_LINE_HEIGHT;
            long letterSpacing = ChipTokens.LABEL_LETTER_SPACING;
            TextStyle defaultStyle = TextStyle.DEFAULT;
            long unsetColor = ComposeColor.UNSET;
            // The label uses the enabled or disabled text colour with the chip label font size,
            // weight, line height and letter spacing tokens.
            TextStyle labelStyle = new TextStyle(null, fontWeight, 5, textColor, fontSize, letterSpacing, unsetColor, lineHeight);
            // Passes the label's own change bits (choicesMap & 0xe) on as the text call's first
            // field, so the text can skip comparing the label again.
            TextComponents.text(composer, ShadowModifiers.modifierShadow(Modifier.INSTANCE, true), labelStyle, label, null, 0, 1, 0, choicesMap & 0xe | 0x180000, 952, false);
            ComposerImpl.endGroup(composerImpl, true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // The block keeps the resolved modifier and content together with the original changed
            // and defaults.
            scopeUpdateScope.updateBlock = new ContextMenuItemContent(colors, modifierValue, label, onClick, contentValue, changed, defaults, enabled);
        }
    }

    /**
     * Fields in choicesMap: modifier at mask 6 (default bit 1), colors 0x30 (default bit 2) and
     * content 0x180.
     */
    public static final void ChipDefault(ContextMenuColors colors, Composer composer, Modifier modifier, Function1 content, int changed, int defaults) {
        ContextMenuColors colorsValue = colors;
        Modifier modifierValue = modifier;
        composer.startRestartGroup(-625529233);
        int modifierDefault = defaults & 1;
        int choicesMap;
        if (modifierDefault != 0) {
            choicesMap = changed | 6;
        } else if ((changed & 6) == 0) {
            choicesMap = ChangedFlags.changedSlot0(composer, modifier) | changed;
        } else {
            choicesMap = changed;
        }
        int colorsDefault = defaults & 2;
        if (colorsDefault != 0) {
            choicesMap |= 0x30;
        } else if ((changed & 0x30) == 0) {
            choicesMap |= ChangedFlags.changedSlot1(composer, colors);
        }
        if ((changed & 0x180) == 0) {
            choicesMap |= ChangedFlags.changedInstanceSlot2(composer, content);
        }
        // Three fields take part: the body is skipped only when choicesMap & 0x93 equals 146
        // (0x92), meaning bits 1, 4 and 7 are set and bit 0 is clear.
        if (CommonUtils.shouldExecute(composer, choicesMap, ChangedFlags.isNotEqual(choicesMap & 0x93, 146))) {
            if (modifierDefault != 0) {
                modifierValue = Modifier.INSTANCE;
            }
            if (colorsDefault != 0) {
                colorsValue = DefaultChipColors;
            }
            // ChipBase takes colors first and modifier second, so the fields are swapped. The
            // colors field moves down 3 bits, so an unchanged 0x10 becomes 0x2. The modifier field
            // moves up 3 bits, so 0x2 becomes 0x10. The remembered content lambda is marked 0x180.
            // Defaults are passed as 0 because both values are already resolved.
            ChipBase(colorsValue, composer, modifierValue, Remembers.remember(composer, new ChipContentLambda(content, 1, colorsValue), -250345048), choicesMap >> 3 & 0xe | 0x180 | choicesMap << 3 & 0x70, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // The block keeps the resolved colours and modifier with the original changed and
            // defaults.
            scopeUpdateScope.updateBlock = new ComposableLambdaWrapper(colorsValue, modifierValue, content, changed, defaults, 1);
        }
    }

    /**
     * Fields in choicesMap: colors at mask 6, modifier 0x30 (default bit 2) and content 0x180.
     */
    public static final void ChipBase(ContextMenuColors colors, Composer composer, Modifier modifier, Function3 content, int changed, int defaults) {
        Modifier modifierValue = modifier;
        composer.startRestartGroup(-527864079);
        int choicesMap;
        if ((changed & 6) == 0) {
            choicesMap = ChangedFlags.changedSlot0(composer, colors) | changed;
        } else {
            choicesMap = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            choicesMap |= 0x30;
        } else if ((changed & 0x30) == 0) {
            choicesMap |= ChangedFlags.changedSlot1(composer, modifier);
        }
        if ((changed & 0x180) == 0) {
            choicesMap |= ChangedFlags.changedInstanceSlot2(composer, content);
        }
        if (CommonUtils.shouldExecute(composer, choicesMap, ChangedFlags.isNotEqual(choicesMap & 0x93, 146))) {
            if (modifierDefault != 0) {
                modifierValue = Modifier.INSTANCE;
            }
            VerticalAlignment alignment = ChipTokens.ALIGNMENT;
            RoundedShape shape = ShapeFactory.rounded(4.0F);
            boolean clip = false;
            // The elevation is the fixed 3 dp compared with 0, so elevationSign is positive. Clip
            // is then true and a ShadowElement with the 4 dp rounded shape is appended.
            int elevationSign = DpMath.compare(3.0F, 0.0F);
            if (elevationSign > 0) {
                clip = true;
            }
            long shadowColor = ShadowDefaults.AMBIENT_COLOR;
            // A shadow is only added for a positive elevation.
            Modifier shadowModifier = elevationSign <= 0 && !clip ? modifierValue : modifierValue.then(new ShadowElement(shape, shadowColor, shadowColor, clip));
            long containerColor = colors.backgroundColor;
            // The background is drawn in the colours' background colour on a rectangle after the
            // shadow element, and both come before the sizing and padding below.
            Modifier backgroundModifier = Backgrounds.background(shadowModifier, Shapes.RECTANGLE, containerColor);
            IntrinsicSize maxSize = IntrinsicSize.Max;
            Function1 noInspector = Inspectors.NO_INSPECTOR;
            // With the maximum intrinsic width applied, the column is as wide as its widest child;
            // 8 dp of vertical padding is added inside that.
            Modifier paddedModifier = ModifierSizing.padding(backgroundModifier.then(new IntrinsicWidthElement(maxSize, noInspector)), 0.0F, 8.0F);
            // The scroll state is remembered at this call site, so the scroll position survives
            // recomposition.
            Modifier scrollModifier = ScrollModifiers.scroll(ScrollModifiers.rememberState(composer), paddedModifier);
            MeasurePolicy columnPolicy = ColumnMeasurePolicies.columnMeasurePolicy(SpacingFactory.TOP, composer, Alignments.START, 0);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            int keyHash = ComposerImpl.groupKeyHash(composerImpl);
            CompositionLocalMap localMap = ComposerImpl.currentLocalMap(composerImpl);
            Modifier columnComposed = ComposedModifiers.ensureComposedScoped(composer, scrollModifier);
            ComposerImpl.startDefaultNode(composer, composerImpl);
            NodeUpdater.setAll(composer, columnPolicy, localMap, columnComposed, keyHash);
            // The content field (bits 7–9) is shifted to bits 4–6 as the lambda's second field,
            // and the scope is marked 6. For example, an unchanged content 0x80 becomes 0x400
            // after << 3, and 0x10 after >> 6.
            Function3.call(ColumnScopeInstance.INSTANCE, composer, content, (choicesMap << 3 & 0x1c00) >> 6 & 0x70 | 6);
            ComposerImpl.endGroup(composerImpl, true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateBlock = new ComposableLambdaWrapper(modifierValue, colors, content, changed, defaults, 0);
        }
    }
}
