/*
 * Builds a text-input surface, with optional label and supporting text, as composable functions
 * that drive an explicit composer. StatefulSurface keeps a String value in remembered state and
 * forwards it to RoundedSurfaceSized. That function fills in defaulted arguments and turns the
 * theme corner radius into a shape, then calls RoundedSurface, which hands everything to
 * RenderItem.render. LabeledContent and SupportingText emit row, column and box nodes around
 * caller content. Each function opens a restart group, packs three change bits per parameter into
 * int masks, skips its body when every slot reads unchanged, and ends by storing a block that can
 * call it again.
 */
package app.consent;

import androidx.compose.runtime.MutableState;

/**
 * Holds only static composable functions; the class declares no fields and is never instantiated
 * here.
 */
public abstract class SurfaceKt {
    /**
     * Draws a row whose weighted box holds the label, while the text is empty, and then the
     * caller's content. Change states sit in dirty as three-bit slots: payload 0, content 1,
     * selectionStyle 2, labelStyle 3, enabled 4, modifier 5, labelTag 6, two null slots 7 and 8,
     * and cuifTextState 9. Slot n uses bits 3n+1 to 3n+3. Bit n of defaults marks the argument in
     * slot n as defaulted, but only modifier and cuifTextState get replacement values.
     */
    public static final void LabeledContent(CuifTextState cuifTextState, ComposerApi composer, UiModifier modifier,
            Payload payload, TextSelectionStyleProvider selectionStyle, LabelStyle labelStyle, String labelTag,
            Func2 content, int changed, int defaults, boolean enabled) {
        CuifTextState textState = cuifTextState;
        UiModifier currentModifier = modifier;
        // The fixed group key pairs with endRestartGroup at the end, which every path reaches,
        // including the skip path.
        composer.startRestartGroup(-1478862435);
        int dirty;
        // A defaulted argument records 6 in its slot, with both low bits set, which the skip test
        // treats as unchanged. Otherwise the slot is filled from the composer only when the caller
        // left it 0. For slot 0 the codes are 2 for same and 4 for different.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = ChangeUtil.changedSlot0(composer, payload) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ChangeUtil.changedInstanceSlot1(composer, content);
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ChangeUtil.changedSlot2(composer, selectionStyle);
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ChangeUtil.changedSlot3(composer, labelStyle);
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= MiscUtil.boolFlagSlot4(composer.changed(enabled) ? 1 : 0);
        }
        // modifierFlags starts at 0x30000, which is code 6 for slot 5. It is either ORed in for a
        // defaulted modifier or replaced by the composer's own comparison.
        int modifierDefault = defaults & 0x20;
        int modifierFlags = 196608;
        if (modifierDefault == 0) {
            if ((changed & 0x30000) == 0) {
                modifierFlags = ChangeUtil.changedSlot5(composer, modifier);
                dirty |= modifierFlags;
            }
        } else {
            dirty |= modifierFlags;
        }
        // 1572864 is 0x180000, code 6 for slot 6 (labelTag), used the same way as modifierFlags.
        int labelFlags = 1572864;
        if ((defaults & 0x40) == 0) {
            if ((changed & 0x180000) == 0) {
                labelFlags = ChangeUtil.changedSlot6(composer, labelTag);
                dirty |= labelFlags;
            }
        } else {
            dirty |= labelFlags;
        }
        if ((defaults & 0x80) != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            // Slots 7 and 8 compare null rather than an argument, so their codes depend only on
            // what the composer reports for null.
            dirty |= FlagUtil.changedSlot7(composer, null);
        }
        if ((defaults & 0x100) != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= FlagUtil.boolFlagSlot8(composer.changed(null) ? 1 : 0);
        }
        int textStateDefault = defaults & 0x200;
        if (textStateDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            // cuifTextState occupies the top slot, bits 28 to 30.
            dirty |= BitUtil.boolFlagSlot9(composer.changed(cuifTextState) ? 1 : 0);
        }
        // Skip when no parameter changed since the last composition.
        if ((dirty & 0x12492493) == 306783378 && composer.getSkipping()) {
            // On skip, the nodes and remembered values from the previous composition stay as they
            // were, and no default is resolved.
            composer.skipToGroupEnd();
        } else {
            // Defaults are resolved only on the running path. A defaulted text state is obtained
            // through the composer rather than taken from the argument.
            if (modifierDefault != 0) {
                currentModifier = UiModifier.Companion;
            }
            if (textStateDefault != 0) {
                textState = (CuifTextState) ChangeUtil.rememberTextState(composer);
            }
            // The style is rebuilt from payload.text when payload (slot 0 reads 4) or
            // selectionStyle (slot 2 reads 256, which is 4 shifted left by 6) is different, or
            // when nothing is cached yet. The cast below assumes the cached object is a
            // SelectionStyle.
            boolean invalid = ChangeUtil.isEqual(dirty & 0xe, 4) | ChangeUtil.isEqual(dirty & 0x380, 256);
            // rememberedValue reads the next cached slot in this group, so this read must keep its
            // position relative to other remembered reads.
            Object rememberedValue = composer.rememberedValue();
            if (invalid || rememberedValue == RememberSentinel.Empty) {
                rememberedValue = selectionStyle.provide(payload.text);
                composer.updateRememberedValue(rememberedValue);
            }
            // Only the text of the provided style is used afterwards: its length decides whether
            // the label is emitted.
            AnnotatedText annotatedText = ((SelectionStyle) rememberedValue).text;
            VerticalAlignment centerVertically = Alignments.CenterVertically;
            // The row measures with the COMPACT arrangement and centres its children vertically.
            LayoutPolicy rowPolicy = RowLayout.rowMeasurePolicy(TextLayoutKt.COMPACT, composer, centerVertically, 48);
            ComposerState composerState = (ComposerState) composer;
            long keyHash = composerState.compoundKeyHash;
            LocalsSnapshot locals = ComposerState.currentLocals(composerState);
            UiModifier rowModifier = ModifierMaterializer.materialize(composer, currentModifier);
            // The same constructor and setters are reused for the nested box node, so the row and
            // the box are built the same way.
            Func0<UiNode> constructor = UiNodeOps.Constructor;
            // startNode opens the row node. The NodeUpdater calls that follow configure that node
            // until the box node starts.
            ComposerState.startNode(composer, composerState, constructor);
            Func2<UiNode, LayoutPolicy, UnitResult> setMeasurePolicy = UiNodeOps.SetMeasurePolicy;
            NodeUpdater.set(composer, rowPolicy, setMeasurePolicy);
            Func2<UiNode, LocalsMap, UnitResult> setLocals = UiNodeOps.SetResolvedCompositionLocals;
            // The 64-bit compound key is folded into an int by XORing its halves. For example,
            // 0x0000000100000002 gives 3.
            Func2 setKeyHash = NodeUpdater.applyLocals(composer, locals, setLocals, (int) (keyHash ^ keyHash >>> 32));
            Func1<UiNode, UnitResult> nodeCallback = UiNodeOps.ApplyNodeCallback;
            // The setter returned here is reused when the box's modifier is applied.
            Func2 setModifier = NodeUpdater.applyModifier(composer, rowModifier, nodeCallback);
            // Opened and immediately closed with nothing in between. The composer matches cached
            // values by the order and keys of groups, so removing or reordering groups shifts
            // which values later reads find.
            composer.startReplaceGroup(-1929591120);
            ComposerState.endGroup(composerState, false);
            // The box modifier combines a weight with its own vertical centering. It is built
            // afresh on each run and then materialized.
            UiModifier boxModifier = WeightModifier.fill(UiModifier.Companion, true)
                    .then(new VerticalAlignModifier(centerVertically));
            LayoutPolicy boxPolicy = BoxLayout.boxMeasurePolicy(Alignments.TopStart, false);
            // The box's key hash comes from ComposerState.keyHash, not from the XOR fold used for
            // the row.
            int boxKeyHash = ComposerState.keyHash(composerState);
            LocalsSnapshot boxLocals = ComposerState.currentLocals(composerState);
            UiModifier materializedBox = ModifierMaterializer.materialize(composer, boxModifier);
            ComposerState.startNode(composer, composerState, constructor);
            NodeUpdater.set(composer, boxPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, boxLocals, setLocals);
            // applyKeyHash takes the setter produced during the row's setup, so the row must be
            // configured first.
            NodeUpdater.applyKeyHash(composer, nodeCallback, setKeyHash, boxKeyHash);
            NodeUpdater.set(composer, materializedBox, setModifier);
            // The label is only shown while the text is empty.
            if (labelTag != null && annotatedText.length() == 0) {
                // Distinct keys for the two branches keep label and no-label output in separate
                // groups. The else branch opens an empty group so the following endGroup always
                // has a group to close.
                composer.startReplaceGroup(-1249177988);
                // dirty >> 18 & 0xe moves labelTag's slot 6 bits (19 to 21) down to bits 1 to 3
                // for ConsentItem, and 0x6c00 adds fixed bits.
                ConsentItemKt.ConsentItem(composer, null, TextStyles.currentTextStyle(composer), TextVariant.Standard,
                        null, labelTag, null, null, 2130969334, 0, 0, 0, dirty >> 18 & 0xe | 0x6c00, 0, 4068, false);
            } else {
                composer.startReplaceGroup(-1248963685);
            }
            ComposerState.endGroup(composerState, false);
            // content's slot 1 bits (4 to 6) shift down to bits 1 to 3 so the lambda receives its
            // own change state. It is emitted after any label, inside the same box.
            Func2.invokeComposable(composer, content, dirty >> 3 & 0xe);
            // Closes the box node. The empty group and the final endGroup then close the row,
            // reversing the start order.
            ComposerState.endGroup(composerState, true);
            composer.startReplaceGroup(-1928533741);
            ComposerState.endGroup(composerState, false);
            ComposerState.endGroup(composerState, true);
        }
        // When a scope is returned, its block gets the resolved modifier and text state together
        // with the original changed and defaults masks.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new SurfaceLambda0(textState, currentModifier, payload, selectionStyle, labelStyle,
                    labelTag, content, changed, defaults, enabled);
        }
    }

    /**
     * Stacks an optional top text, a box holding the caller's content, and an optional bottom text
     * in a column. Slots are labelStyle 0, modifier 1, topText 2, bottomText 3 and content 4. Only
     * modifier receives a value when defaulted: the empty modifier. A null topText or bottomText
     * omits that text but still opens an empty replace group.
     */
    public static final void SupportingText(ComposerApi composer, UiModifier modifier, LabelStyle labelStyle,
            String topText, String bottomText, Func2 content, int changed, int defaults) {
        UiModifier currentModifier = modifier;
        composer.startRestartGroup(-843931605);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = ChangeUtil.changedSlot0(composer, labelStyle) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ChangeUtil.changedSlot1(composer, modifier);
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ChangeUtil.changedSlot2(composer, topText);
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ChangeUtil.changedSlot3(composer, bottomText);
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ChangeUtil.changedInstanceSlot4(composer, content);
        }
        // 0x2493 tests bit 0 and the low bit of slots 0 to 4. 9362 (0x2492) requires all five low
        // bits set and bit 0 clear, so one argument with code 4 (different) makes the body run.
        if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                currentModifier = UiModifier.Companion;
            }
            // The column stacks children from the start edge using the FULL arrangement.
            LayoutPolicy columnPolicy = ColumnLayout.columnMeasurePolicy(TextLayoutKt.FULL, composer, Alignments.Start, 0);
            ComposerState composerState = (ComposerState) composer;
            long keyHash = composerState.compoundKeyHash;
            LocalsSnapshot locals = ComposerState.currentLocals(composerState);
            UiModifier columnModifier = ModifierMaterializer.materialize(composer, currentModifier);
            Func0<UiNode> constructor = UiNodeOps.Constructor;
            ComposerState.startNode(composer, composerState, constructor);
            Func2<UiNode, LayoutPolicy, UnitResult> setMeasurePolicy = UiNodeOps.SetMeasurePolicy;
            NodeUpdater.set(composer, columnPolicy, setMeasurePolicy);
            Func2<UiNode, LocalsMap, UnitResult> setLocals = UiNodeOps.SetResolvedCompositionLocals;
            Func2 setKeyHash = NodeUpdater.applyLocals(composer, locals, setLocals, (int) (keyHash ^ keyHash >>> 32));
            Func1<UiNode, UnitResult> nodeCallback = UiNodeOps.ApplyNodeCallback;
            Func2 setModifier = NodeUpdater.applyModifier(composer, columnModifier, nodeCallback);
            // The top text uses a fixed colour attribute and the current text colour. dirty >> 6 &
            // 0xe hands it topText's slot 2 bits (7 to 9).
            if (topText != null) {
                composer.startReplaceGroup(1299426203);
                ConsentItemKt.ConsentItem(composer,
                        Padding.padding(LocaleExtKt.IncludeFontPadding, 0.0F, 0.0F, 0.0F, 4.0F),
                        TextStyles.currentTextColor(composer), null, null, topText, null, null, 2130969337, 0, 2, 1,
                        dirty >> 6 & 0xe | 0x30c00d80, 0, 3440, false);
            } else {
                composer.startReplaceGroup(1299726035);
            }
            ComposerState.endGroup(composerState, false);
            EmptyModifier emptyModifier = UiModifier.Companion;
            // This box passes true to boxMeasurePolicy, unlike the box in LabeledContent, which
            // passes false.
            LayoutPolicy boxPolicy = BoxLayout.boxMeasurePolicy(Alignments.TopStart, true);
            int boxKeyHash = ComposerState.keyHash(composerState);
            LocalsSnapshot boxLocals = ComposerState.currentLocals(composerState);
            UiModifier boxModifier = ModifierMaterializer.materialize(composer, emptyModifier);
            ComposerState.startNode(composer, composerState, constructor);
            NodeUpdater.set(composer, boxPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, boxLocals, setLocals);
            NodeUpdater.applyKeyHash(composer, nodeCallback, setKeyHash, boxKeyHash);
            NodeUpdater.set(composer, boxModifier, setModifier);
            // content's slot 4 bits (13 to 15) shift down by 12 into bits 1 to 3.
            Func2.invokeComposable(composer, content, dirty >> 12 & 0xe);
            ComposerState.endGroup(composerState, true);
            if (bottomText != null) {
                composer.startReplaceGroup(1299820430);
                // labelStyle is dereferenced only on this branch, so a null labelStyle throws only
                // when bottomText is non-null.
                UiModifier bottomModifier = (UiModifier) Padding.padding(emptyModifier, 0.0F, 4.0F, 0.0F, 0.0F)
                        .then(LocaleExtKt.IncludeFontPadding);
                int colorAttr = labelStyle.textColorAttr;
                // bottomText's slot 3 bits (10 to 12) shift down by 9. The colour attribute comes
                // from labelStyle instead of the constant used for the top text.
                ConsentItemKt.ConsentItem(composer, bottomModifier, TextStyles.currentTextColor(composer), null, null,
                        bottomText, null, null, colorAttr, 0, 2, 1, dirty >> 9 & 0xe | 0x30c00180, 0, 3440, false);
            } else {
                composer.startReplaceGroup(1300194259);
            }
            ComposerState.endGroup(composerState, false);
            // Closes the column node opened at the start, after both optional texts and the box.
            ComposerState.endGroup(composerState, true);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new SurfaceLambda1(currentModifier, labelStyle, topText, bottomText, content, changed,
                    defaults);
        }
    }

    /**
     * Renders the field through RenderItem.render after resolving the current text style, a theme
     * colour and a remembered content lambda. No argument has a default. dirty slots: payload 0,
     * onValueChange 1, shape 2, labelStyle 3, labelTag 4, supportingText 5, hintText 6,
     * selectionStyle 7, shapeStyle 8, markerHolder 9. dirty1 slots: minLines 0, maxLines 1,
     * singleLine 2, enabled 3, cuifTextState 4, null slots 5 and 6, modifier 7.
     */
    public static final void RoundedSurface(CuifTextState cuifTextState, MarkerHolder markerHolder,
            ShapeStyle shapeStyle, ComposerApi composer, UiModifier modifier, SurfaceShape shape, Payload payload,
            TextSelectionStyleProvider selectionStyle, LabelStyle labelStyle, String labelTag, String supportingText,
            String hintText, Func1 onValueChange, int minLines, int maxLines, int changed, int changed1,
            boolean singleLine, boolean enabled) {
        // These RuntimeHelpers checks run before the restart group opens, so a failing check
        // leaves no group of this function open.
        RuntimeHelpers.checkNotNull(payload, 0);
        RuntimeHelpers.checkNotNullPair(onValueChange, shape);
        RuntimeHelpers.checkNotNullRange(labelStyle, selectionStyle, shapeStyle, markerHolder, 3);
        RuntimeHelpers.checkNotNull(cuifTextState, 14);
        RuntimeHelpers.checkNotNull(modifier, 17);
        composer.startRestartGroup(-721046387);
        // The sameSlotN and changedSlotN locals hold codes 2 << 3n and 4 << 3n. For example, slot
        // 3 gives 1024 and 2048. They are reused for dirty1 slots with the same index.
        int sameSlot0 = 2;
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeUtil.changedSlot0(composer, payload) | changed;
        } else {
            dirty = changed;
        }
        int changedSlot1 = 32;
        if ((changed & 0x30) == 0) {
            dirty |= ChangeUtil.changedInstanceSlot1(composer, onValueChange);
        }
        int changedSlot2 = 256;
        if ((changed & 0x180) == 0) {
            dirty |= ChangeUtil.changedSlot2(composer, shape);
        }
        int changedSlot3 = 2048;
        if ((changed & 0xc00) == 0) {
            dirty |= ChangeUtil.changedSlot3(composer, labelStyle);
        }
        int changedSlot4 = 16384;
        if ((changed & 0x6000) == 0) {
            dirty |= ChangeUtil.changedSlot4(composer, labelTag);
        }
        int changedSlot5 = 131072;
        if ((changed & 0x30000) == 0) {
            dirty |= ChangeUtil.changedSlot5(composer, supportingText);
        }
        int sameSlot6 = 524288;
        if ((changed & 0x180000) == 0) {
            dirty |= ChangeUtil.changedSlot6(composer, hintText);
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= FlagUtil.changedSlot7(composer, selectionStyle);
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= FlagUtil.boolFlagSlot8(composer.changed(shapeStyle) ? 1 : 0);
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= BitUtil.boolFlagSlot9(composer.changed(markerHolder) ? 1 : 0);
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            // dirty1 uses the same three-bit layout, starting again at slot 0 with minLines.
            dirty1 = changed1 | (composer.changed(minLines) ? 4 : sameSlot0);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= !composer.changed(maxLines) ? 16 : changedSlot1;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= !composer.changed(singleLine) ? 128 : changedSlot2;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= !composer.changed(enabled) ? 1024 : changedSlot3;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= !composer.changed(cuifTextState) ? 8192 : changedSlot4;
        }
        if ((changed1 & 0x30000) == 0) {
            // Slots 5 and 6 of dirty1 compare null, so their codes depend only on what the
            // composer reports for null.
            dirty1 |= !composer.changed(null) ? 65536 : changedSlot5;
        }
        if ((changed1 & 0x180000) == 0) {
            dirty1 |= composer.changed(null) ? 1048576 : sameSlot6;
        }
        if ((changed1 & 0xc00000) == 0) {
            dirty1 |= FlagUtil.changedSlot7(composer, modifier);
        }
        // Both masks must match. 0x492492 (4793490) requires the same-code low bit in all eight
        // dirty1 slots.
        if ((dirty & 0x12492493) == 306783378 && (0x492493 & dirty1) == 4793490 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // A second text state is obtained on every running pass, independently of
            // cuifTextState, and both are captured by the content lambda.
            CuifTextState rememberedState = (CuifTextState) ChangeUtil.rememberTextState(composer);
            // An empty replace group keeps the group sequence the same on every run.
            composer.startReplaceGroup(1287853184);
            ComposerState.endReplaceGroup(composer);
            TextStyleSpec textStyle = TextStyles.currentTextStyle(composer);
            long color = ThemeColors.resolve(composer, 2130969252);
            // The colour resolved from the theme attribute is wrapped in ColorValue for the
            // renderer.
            ColorValue colorValue = new ColorValue(color);
            // The lambda is remembered under a fixed key and is the only route by which shape,
            // labelStyle, labelTag, supportingText and hintText reach the renderer. None of them
            // is a direct argument of render.
            ComposableLambda contentLambda = ComposableLambdas.remember(composer, new NumUtil(cuifTextState,
                    rememberedState, modifier, shape, payload, selectionStyle, labelStyle, supportingText, hintText,
                    labelTag, enabled), 397074736);
            // dirty1 >> 15 & 0x380 moves modifier's bits (dirty1 slot 7, bits 22 to 24) to bits 7
            // to 9. dirty1 & 0x1c00 keeps enabled's bits 10 to 12 in place.
            int flags = MaskUtil.lowFlags(dirty) | dirty1 >> 15 & 0x380 | dirty1 & 0x1c00;
            int shifted = dirty >> 6;
            // In the first mask, dirty >> 6 moves shapeStyle from bits 25–27 to 19–21 and
            // markerHolder from 28–30 to 22–24. dirty1 << 18 places singleLine's bits 7–9 at
            // 25–27, and dirty1 << 24 places maxLines' bits 4–6 at 28–30. The second mask keeps
            // minLines at bits 1–3, sets code 6 in slot 5, moves selectionStyle from 22–24 to 4–6,
            // and moves cuifTextState from 13–15 to 10–12.
            RenderItem.render(cuifTextState, markerHolder, shapeStyle, composer, modifier, colorValue, textStyle,
                    payload, selectionStyle, onValueChange, null, contentLambda, maxLines, minLines,
                    flags | 0x380000 & shifted | shifted & 0x1c00000 | dirty1 << 18 & 0xe000000
                            | dirty1 << 24 & 0x70000000,
                    dirty1 & 0xe | 0x30000 | dirty >> 18 & 0x70 | dirty1 >> 3 & 0x1c00, 4112, enabled, false,
                    singleLine);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // onValueChange is stored cast to Function1 together with the raw changed masks for
            // the next run.
            restartScope.block = new TextFieldLambda1(cuifTextState, markerHolder, shapeStyle, modifier, shape, payload,
                    selectionStyle, labelStyle, labelTag, supportingText, hintText, (Function1) onValueChange, minLines, maxLines,
                    changed, changed1, singleLine, enabled);
        }
    }

    /**
     * Fills in defaults, maps the theme corner radius to a CornerShape and calls RoundedSurface
     * with it. dirty slots: payload 0, onValueChange 1, modifier 2, labelStyle 3, labelTag 4,
     * supportingText 5, hintText 6, selectionStyle 7, shapeStyle 8, markerHolder 9. dirty1 slots:
     * minLines 0, maxLines 1, singleLine 2, enabled 3, cuifTextState 4, null slots 5 and 6.
     * defaults bits follow that order across both, so 0x400 is minLines and 0x4000 is
     * cuifTextState.
     */
    public static final void RoundedSurfaceSized(CuifTextState cuifTextState, MarkerHolder markerHolder,
            ShapeStyle shapeStyle, ComposerApi composer, UiModifier modifier, Payload payload,
            TextSelectionStyleProvider selectionStyle, LabelStyle labelStyle, String labelTag, String supportingText,
            String hintText, Func1 onValueChange, int minLines, int maxLines, int changed, int changed1, int defaults,
            boolean singleLine, boolean enabled) {
        // The current* locals start as the arguments and are replaced by defaults below. The
        // restart block receives these resolved values.
        UiModifier currentModifier = modifier;
        LabelStyle currentLabelStyle = labelStyle;
        TextSelectionStyleProvider currentSelectionStyle = selectionStyle;
        ShapeStyle currentShapeStyle = shapeStyle;
        MarkerHolder currentMarkerHolder = markerHolder;
        CuifTextState currentTextState = cuifTextState;
        // This is 1 when RuntimeHelpers.bothNonNull(payload, onValueChange) holds, else 0. It
        // feeds only the default of singleLine, which compares maxLines with it.
        int singleLineMaxLines = RuntimeHelpers.bothNonNull(payload, onValueChange) ? 1 : 0;
        composer.startRestartGroup(149361112);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = ChangeUtil.changedSlot0(composer, payload) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ChangeUtil.changedInstanceSlot1(composer, onValueChange);
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ChangeUtil.changedSlot2(composer, modifier);
        }
        int labelStyleDefault = defaults & 8;
        int sameSlot3 = 1024;
        if (labelStyleDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            // labelStyle is compared after being wrapped in a new LabelStyleKt, and a null
            // labelStyle is compared as null.
            dirty |= ChangeUtil.changedSlot3(composer, labelStyle != null ? new LabelStyleKt(labelStyle) : null);
        }
        int labelTagDefault = defaults & 0x10;
        int changedSlot4 = 16384;
        if (labelTagDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ChangeUtil.changedSlot4(composer, labelTag);
        }
        int supportingTextDefault = defaults & 0x20;
        if (supportingTextDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= ChangeUtil.changedSlot5(composer, supportingText);
        }
        int hintTextDefault = defaults & 0x40;
        if (hintTextDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= ChangeUtil.changedSlot6(composer, hintText);
        }
        int selectionStyleDefault = defaults & 0x80;
        if (selectionStyleDefault != 0) {
            dirty |= 0xc00000;
        } else if ((0xc00000 & changed) == 0) {
            dirty |= FlagUtil.changedSlot7(composer, selectionStyle);
        }
        int shapeStyleDefault = defaults & 0x100;
        if (shapeStyleDefault != 0) {
            dirty |= 0x6000000;
        } else if ((0x6000000 & changed) == 0) {
            dirty |= FlagUtil.boolFlagSlot8(composer.changed(shapeStyle) ? 1 : 0);
        }
        // markerHolder's slot 9 uses 2 << 27 (268435456) for same and 4 << 27 for different. A
        // defaulted marker is recorded as same, and the defaults step later clears the slot.
        if ((changed & 0x30000000) == 0) {
            int markerFlags;
            if ((defaults & 0x200) == 0) {
                boolean markerChanged = composer.changed(markerHolder);
                markerFlags = 536870912;
                if (!markerChanged) {
                    markerFlags = 268435456;
                }
            } else {
                markerFlags = 268435456;
            }
            dirty |= markerFlags;
        }
        int minLinesDefault = defaults & 0x400;
        int dirty1;
        if (minLinesDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | FlagUtil.boolFlagSlot0(composer.changed(minLines) ? 1 : 0);
        } else {
            dirty1 = changed1;
        }
        int maxLinesDefault = defaults & 0x800;
        if (maxLinesDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= FlagUtil.boolFlagSlot1(composer.changed(maxLines) ? 1 : 0);
        }
        // singleLine's slot 2 uses 128 for same and 256 for different. A defaulted value is
        // recorded as same and cleared later.
        if ((changed1 & 0x180) == 0) {
            int singleLineFlags;
            if ((defaults & 0x1000) == 0) {
                boolean singleLineChanged = composer.changed(singleLine);
                singleLineFlags = 256;
                if (!singleLineChanged) {
                    singleLineFlags = 128;
                }
            } else {
                singleLineFlags = 128;
            }
            dirty1 |= singleLineFlags;
        }
        int enabledDefault = defaults & 0x2000;
        if (enabledDefault != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.changed(enabled) ? 2048 : sameSlot3;
        }
        int textStateDefault = defaults & 0x4000;
        if (textStateDefault != 0) {
            dirty1 |= 0x6000;
        } else if ((changed1 & 0x6000) == 0) {
            dirty1 |= !composer.changed(cuifTextState) ? 8192 : changedSlot4;
        }
        if ((defaults & 0x8000) != 0) {
            dirty1 |= 0x30000;
        } else if ((changed1 & 0x30000) == 0) {
            dirty1 |= ChangeUtil.changedSlot5(composer, null);
        }
        if ((defaults & 0x10000) != 0) {
            dirty1 |= 0x180000;
        } else if ((changed1 & 0x180000) == 0) {
            dirty1 |= ChangeUtil.changedSlot6(composer, null);
        }
        // 0x92492 (599186) checks the low bit of the seven dirty1 slots.
        if ((0x12492493 & dirty) == 306783378 && (0x92493 & dirty1) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // startDefaults and endDefaults bracket default evaluation in a group of its own.
            composer.startDefaults();
            // When bit 0 of changed is set and the composer reports defaults still valid, the
            // default expressions are skipped and the arguments are used as passed. Only the slots
            // of defaulted markerHolder and singleLine are cleared.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 0x200) != 0) {
                    // 0x8fffffff clears bits 28 to 30, which is slot 9, leaving markerHolder's
                    // change code at 0.
                    dirty &= 0x8fffffff;
                }
                if ((defaults & 0x1000) != 0) {
                    // ~0x380 clears bits 7 to 9, singleLine's slot 2 in dirty1.
                    dirty1 &= ~0x380;
                }
            } else {
                if (modifierDefault != 0) {
                    currentModifier = UiModifier.Companion;
                }
                if (labelStyleDefault != 0) {
                    currentLabelStyle = LabelStyleKt.DEFAULT_CREATE_STYLE;
                }
                if (labelTagDefault != 0) {
                    labelTag = null;
                }
                if (supportingTextDefault != 0) {
                    supportingText = null;
                }
                if (hintTextDefault != 0) {
                    hintText = null;
                }
                if (selectionStyleDefault != 0) {
                    currentSelectionStyle = DefaultSelectionStyle.INSTANCE;
                }
                if (shapeStyleDefault != 0) {
                    currentShapeStyle = ShapeStyle.DEFAULT;
                }
                if ((defaults & 0x200) != 0) {
                    // A new MarkerHolder(0) is built on each defaulted run, and slot 9 is cleared
                    // with it.
                    currentMarkerHolder = new MarkerHolder(0);
                    dirty &= 0x8fffffff;
                }
                if (minLinesDefault != 0) {
                    minLines = 1;
                }
                if (maxLinesDefault != 0) {
                    maxLines = 1;
                }
                if ((defaults & 0x1000) != 0) {
                    // This runs after maxLines is resolved, so a defaulted maxLines of 1 is the
                    // value compared with singleLineMaxLines. Moving this block above the maxLines
                    // default changes the result.
                    singleLine = ChangeUtil.isEqual(maxLines, singleLineMaxLines);
                    dirty1 &= ~0x380;
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if (textStateDefault != 0) {
                    // A defaulted text state comes from the composer instead of the argument.
                    currentTextState = (CuifTextState) ChangeUtil.rememberTextState(composer);
                }
            }
            composer.endDefaults();
            // Map the theme's corner radius to one of the supported shapes.
            float radius = ResourceIdProvider.resolve(composer, 2130969616);
            CornerShape cornerShape;
            // Float.compare is exact: 8.0 selects Radius8. A radius such as 10.0, or NaN, fails
            // every comparison including the one with 1000, so it throws what
            // FlagUtil.illegalState builds, with the radius in the message. Only exactly 1000
            // selects Full.
            if (ChangeUtil.isZero(Float.compare(radius, 8.0F))) {
                cornerShape = CornerShapes.Radius8;
            } else if (ChangeUtil.isZero(Float.compare(radius, 12.0F))) {
                cornerShape = CornerShapes.Radius12;
            } else if (ChangeUtil.isZero(Float.compare(radius, 16.0F))) {
                cornerShape = CornerShapes.Radius16;
            } else if (ChangeUtil.isZero(Float.compare(radius, 20.0F))) {
                cornerShape = CornerShapes.Radius20;
            } else if (ChangeUtil.isZero(Float.compare(radius, 24.0F))) {
                cornerShape = CornerShapes.Radius24;
            } else if (ChangeUtil.isZero(Float.compare(radius, 36.0F))) {
                cornerShape = CornerShapes.Radius36;
            } else {
                if (!ChangeUtil.isZero(Float.compare(radius, 1000.0F))) {
                    StringBuilder builder = MiscUtil.newBuilder();
                    builder.append("Unsupported corner radius: ");
                    StringUtil.appendFloat(builder, radius);
                    throw FlagUtil.illegalState(builder);
                }
                cornerShape = CornerShapes.Full;
            }
            // The masks 0x380000 through 0x70000000 keep hintText, selectionStyle, shapeStyle and
            // markerHolder in matching slots 6 to 9. dirty << 15 & 0x1c00000 moves modifier's bits
            // 7–9 to bits 22–24, RoundedSurface's dirty1 slot 7. dirty1's null slot 6 and
            // singleLine slot 2 stay in place.
            RoundedSurface(currentTextState, currentMarkerHolder, currentShapeStyle, composer, currentModifier,
                    cornerShape, payload, currentSelectionStyle, currentLabelStyle, labelTag, supportingText, hintText,
                    onValueChange, minLines, maxLines,
                    FlagUtil.combineFlags(dirty & 0xe, dirty & 0x70, dirty) | 0x380000 & dirty | 0x1c00000 & dirty
                    | 0xe000000 & dirty | 0x70000000 & dirty,
                    dirty1 & 0x380000 | FlagUtil.combineFlags(MaskUtil.lowFlags(dirty1), dirty1 & 0x380, dirty1)
                    | dirty << 15 & 0x1c00000, singleLine, enabled);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The block captures resolved values, but also the original changed, changed1 and
            // defaults masks.
            restartScope.block = new TextFieldLambda2(currentTextState, currentMarkerHolder, currentShapeStyle,
                    currentModifier, payload, currentSelectionStyle, currentLabelStyle, labelTag, supportingText,
                    hintText, (Function1) onValueChange, minLines, maxLines, changed, changed1, defaults, singleLine, enabled);
        }
    }

    /**
     * Text-field entry point taking a String. It keeps a remembered Payload state, wraps
     * onValueChange in a remembered callback, and calls RoundedSurfaceSized with every default
     * already resolved. dirty slots: value 0, onValueChange 1, modifier 2, labelStyle 3, enabled
     * 4, labelTag 5, supportingText 6, hintText 7, selectionStyle 8, shapeStyle 9. dirty1 slots:
     * markerHolder 0, minLines 1, maxLines 2, singleLine 3, cuifTextState 4, null slots 5 and 6.
     */
    public static final void StatefulSurface(CuifTextState cuifTextState, MarkerHolder markerHolder,
            ShapeStyle shapeStyle, ComposerApi composer, UiModifier modifier,
            TextSelectionStyleProvider selectionStyle, LabelStyle labelStyle, String value, String labelTag,
            String supportingText, String hintText, Func1 onValueChange, int minLines, int maxLines, int changed,
            int changed1, int defaults, boolean enabled, boolean singleLine) {
        UiModifier currentModifier = modifier;
        LabelStyle currentLabelStyle = labelStyle;
        String currentLabelTag = labelTag;
        String currentSupportingText = supportingText;
        String currentHintText = hintText;
        MarkerHolder currentMarkerHolder = markerHolder;
        ShapeStyle currentShapeStyle = shapeStyle;
        TextSelectionStyleProvider currentSelectionStyle = selectionStyle;
        CuifTextState currentTextState = cuifTextState;
        // This is computed from value and onValueChange and used only for the default of
        // singleLine.
        int singleLineMaxLines = RuntimeHelpers.bothNonNull(value, onValueChange) ? 1 : 0;
        composer.startRestartGroup(851296005);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = ChangeUtil.changedSlot0(composer, value) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ChangeUtil.changedInstanceSlot1(composer, onValueChange);
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ChangeUtil.changedSlot2(composer, modifier);
        }
        int labelStyleDefault = defaults & 8;
        int sameSlot3 = 1024;
        if (labelStyleDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ChangeUtil.changedSlot3(composer, labelStyle != null ? new LabelStyleKt(labelStyle) : null);
        }
        int enabledDefault = defaults & 0x10;
        int changedSlot4 = 16384;
        if (enabledDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= MiscUtil.boolFlagSlot4(composer.changed(enabled) ? 1 : 0);
        }
        int labelTagDefault = defaults & 0x20;
        if (labelTagDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= ChangeUtil.changedSlot5(composer, labelTag);
        }
        int supportingTextDefault = defaults & 0x40;
        if (supportingTextDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= ChangeUtil.changedSlot6(composer, supportingText);
        }
        int hintTextDefault = defaults & 0x80;
        // 12582912 is 0xc00000, code 6 for slot 7 (hintText).
        int hintTextFlags = 12582912;
        if (hintTextDefault == 0) {
            if ((0xc00000 & changed) == 0) {
                hintTextFlags = FlagUtil.changedSlot7(composer, hintText);
                dirty |= hintTextFlags;
            }
        } else {
            dirty |= hintTextFlags;
        }
        int selectionStyleDefault = defaults & 0x100;
        // 100663296 is code 6 in slot 8. 805306368 below is code 6 in slot 9.
        int selectionStyleFlags = 100663296;
        if (selectionStyleDefault == 0) {
            if ((0x6000000 & changed) == 0) {
                selectionStyleFlags = FlagUtil.boolFlagSlot8(composer.changed(selectionStyle) ? 1 : 0);
                dirty |= selectionStyleFlags;
            }
        } else {
            dirty |= selectionStyleFlags;
        }
        int shapeStyleDefault = defaults & 0x200;
        int shapeStyleFlags = 805306368;
        if (shapeStyleDefault == 0) {
            if ((0x30000000 & changed) == 0) {
                shapeStyleFlags = BitUtil.boolFlagSlot9(composer.changed(shapeStyle) ? 1 : 0);
                dirty |= shapeStyleFlags;
            }
        } else {
            dirty |= shapeStyleFlags;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            int markerFlags;
            // markerHolder moves to dirty1 slot 0, with 4 for different and 2 for same. A
            // defaulted marker is recorded as same.
            if ((defaults & 0x400) == 0) {
                boolean markerChanged = composer.changed(markerHolder);
                markerFlags = 4;
                if (!markerChanged) {
                    markerFlags = 2;
                }
            } else {
                markerFlags = 2;
            }
            dirty1 = changed1 | markerFlags;
        } else {
            dirty1 = changed1;
        }
        int minLinesDefault = defaults & 0x800;
        if (minLinesDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= FlagUtil.boolFlagSlot1(composer.changed(minLines) ? 1 : 0);
        }
        int maxLinesDefault = defaults & 0x1000;
        if (maxLinesDefault != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= MiscUtil.boolFlagSlot2(composer.changed(maxLines) ? 1 : 0);
        }
        if ((changed1 & 0xc00) == 0) {
            // A defaulted or unchanged singleLine records 1024 (same, 2 << 9). Only a
            // non-defaulted changed value records 2048.
            dirty1 |= (defaults & 0x2000) == 0 && composer.changed(singleLine) ? 2048 : sameSlot3;
        }
        int textStateDefault = defaults & 0x4000;
        if (textStateDefault != 0) {
            dirty1 |= 0x6000;
        } else if ((changed1 & 0x6000) == 0) {
            dirty1 |= !composer.changed(cuifTextState) ? 8192 : changedSlot4;
        }
        if ((defaults & 0x8000) != 0) {
            dirty1 |= 0x30000;
        } else if ((changed1 & 0x30000) == 0) {
            dirty1 |= ChangeUtil.changedSlot5(composer, null);
        }
        if ((defaults & 0x10000) != 0) {
            dirty1 |= 0x180000;
        } else if ((changed1 & 0x180000) == 0) {
            dirty1 |= ChangeUtil.changedSlot6(composer, null);
        }
        // The same skip test as RoundedSurfaceSized, with dirty1 covering markerHolder through the
        // null slot 6.
        if ((0x12492493 & dirty) == 306783378 && (0x92493 & dirty1) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // Here the slots cleared are markerHolder's bits 1 to 3 and singleLine's bits 10 to 12
            // in dirty1.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 0x400) != 0) {
                    dirty1 &= ~0xe;
                }
                if ((defaults & 0x2000) != 0) {
                    dirty1 &= ~0x1c00;
                }
            } else {
                if (modifierDefault != 0) {
                    currentModifier = UiModifier.Companion;
                }
                if (labelStyleDefault != 0) {
                    currentLabelStyle = LabelStyleKt.DEFAULT_CREATE_STYLE;
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if (labelTagDefault != 0) {
                    currentLabelTag = null;
                }
                if (supportingTextDefault != 0) {
                    currentSupportingText = null;
                }
                if (hintTextDefault != 0) {
                    currentHintText = null;
                }
                if (selectionStyleDefault != 0) {
                    currentSelectionStyle = DefaultSelectionStyle.INSTANCE;
                }
                if (shapeStyleDefault != 0) {
                    currentShapeStyle = ShapeStyle.DEFAULT;
                }
                if ((defaults & 0x400) != 0) {
                    currentMarkerHolder = new MarkerHolder(0);
                    dirty1 &= ~0xe;
                }
                if (minLinesDefault != 0) {
                    minLines = 1;
                }
                if (maxLinesDefault != 0) {
                    maxLines = 1;
                }
                if ((defaults & 0x2000) != 0) {
                    // The comparison uses maxLines after its own default, so the two blocks must
                    // stay in this order.
                    singleLine = ChangeUtil.isEqual(maxLines, singleLineMaxLines);
                    dirty1 &= ~0x1c00;
                }
                if (textStateDefault != 0) {
                    currentTextState = (CuifTextState) ChangeUtil.rememberTextState(composer);
                }
            }
            composer.endDefaults();
            // Holds the field value across recompositions, seeded from the initial text; the
            // caller's value replaces its text when the two differ.
            Object rememberedValue = composer.rememberedValue();
            Object empty = RememberSentinel.Empty;
            if (rememberedValue == empty) {
                // The seed has a zero selection and null composition, and its text is built from
                // the first value seen.
                long selection = TextRanges.ZERO;
                AnnotatedText text = MiscUtil.annotated(value);
                rememberedValue = RuntimeHelpers.newState(new Payload(text, null, selection));
                ComposerState.storeRemembered(composer, rememberedValue);
            }
            MutableState state = (MutableState) rememberedValue;
            Payload payload = MutableState.A05(state);
            // For example, if state holds "ab" and value is "abc", a new Payload with text "abc"
            // and the stored composition and selection is passed down. The state itself is not
            // written here.
            if (!payload.annotatedText.text.equals(value)) {
                payload = new Payload(MiscUtil.annotated(value), payload.composition, payload.selection);
            }
            // The callback is rebuilt when value's slot reads 4 or onValueChange's slot reads 32
            // (4 << 3). Otherwise the cached one is reused. This second rememberedValue reads the
            // slot after the state, so the two reads must keep this order.
            boolean invalid = ChangeUtil.isEqual(dirty & 0xe, 4) | ChangeUtil.isEqual(dirty & 0x70, 32);
            Object rememberedCallback = composer.rememberedValue();
            if (invalid || rememberedCallback == empty) {
                rememberedCallback = new ValueChangeCallback(state, value, onValueChange);
                ComposerState.storeRemembered(composer, rememberedCallback);
            }
            Func1 valueChange = (Func1) rememberedCallback;
            int shifted = dirty >> 3;
            // The masks pass modifier and labelStyle through in slots 2 and 3 and shift labelTag
            // from slot 5 down to slot 4. dirty1 << 27 & 0x70000000 places markerHolder's bits 1–3
            // at 28–30, the callee's slot 9.
            int flags = MiscUtil.mergeFlags(shifted,
                    FlagUtil.combineShifted(dirty & 0x380 | dirty & 0x1c00, 0xe000 & shifted, shifted))
                    | dirty1 << 27 & 0x70000000;
            int shifted1 = dirty1 >> 3;
            RoundedSurfaceSized(currentTextState, currentMarkerHolder, currentShapeStyle, composer, currentModifier,
                    payload, currentSelectionStyle, currentLabelStyle, currentLabelTag, currentSupportingText,
                    currentHintText, valueChange, minLines, maxLines, flags,
                    shifted & 0x1c00 | (MaskUtil.lowFlags(shifted1) | shifted1 & 0x380) | 0xe000 & dirty1
                    | 0x70000 & dirty1 | 0x380000 & dirty1, 0, singleLine,
                    enabled);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The block receives the resolved optional values but the caller's original value and
            // masks.
            restartScope.block = new StringTextFieldLambda(currentTextState, currentMarkerHolder, currentShapeStyle,
                    currentModifier, currentSelectionStyle, currentLabelStyle, value, currentLabelTag,
                    currentSupportingText, currentHintText, (Function1) onValueChange, minLines, maxLines, changed, changed1,
                    defaults, enabled, singleLine);
        }
    }
}
