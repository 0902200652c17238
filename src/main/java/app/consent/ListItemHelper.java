/*
 * Composes list items. ListItem resolves its defaults and keeps a remembered visibility state that
 * it writes with visible on every pass. When both of that state's readings are false it draws
 * nothing; otherwise it provides the default popup animation spec and composes a popup lambda with
 * the resolved arguments. ListItemSecondary lays out a row holding a column with a title and, when
 * given non-blank text, a subtitle whose style depends on ThemeHolder.isPremium(). Both follow the
 * same protocol: pack per-argument change bits into choicesMap, skip when all are flagged
 * unchanged, and leave a recompose action holding the arguments.
 */
package app.consent;

public abstract class ListItemHelper {

    /**
     * Nine fields of choicesMap are filled: titleText at mask 6, then appearance, arrangement,
     * modifier, secondaryText, a constant null, onClick, selected and visible, each three bits
     * higher. Defaults bits 1 up to 0x100 mark the same nine arguments in that order.
     */
    public static final void ListItem(Composer composer, Modifier modifier, AnchorTracker appearance, TooltipAlignment arrangement, String titleText, String secondaryText, Function0 onClick, int changed, int defaults, boolean selected, boolean visible) {
        String secondaryTextValue = secondaryText;
        Modifier modifierValue = modifier;
        // This result goes into the recompose action on the normal path only; the early-return
        // path passes 0 in its place.
        int checkResult = ComposeChecks.checkNotNullPair(titleText, appearance) ? 1 : 0;
        ComposeChecks.checkNotNull(arrangement, 2);
        composer.startRestartGroup(-1612650384);
        int choicesMap;
        if ((defaults & 1) != 0) {
            choicesMap = changed | 6;
        } else if ((changed & 6) == 0) {
            choicesMap = ChangedFlags.changedSlot0(composer, titleText) | changed;
        } else {
            choicesMap = changed;
        }
        if ((defaults & 2) != 0) {
            choicesMap |= 0x30;
        } else if ((changed & 0x30) == 0) {
            choicesMap |= ChangedFlags.changedSlot1(composer, appearance);
        }
        if ((defaults & 4) != 0) {
            choicesMap |= 0x180;
        } else if ((changed & 0x180) == 0) {
            choicesMap |= ChangedFlags.changedSlot2(composer, arrangement);
        }
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            choicesMap |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            choicesMap |= ChangedFlags.changedSlot3(composer, modifier);
        }
        int secondaryTextDefault = defaults & 0x10;
        if (secondaryTextDefault != 0) {
            choicesMap |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            choicesMap |= ChangedFlags.changedSlot4(composer, secondaryText);
        }
        if ((defaults & 0x20) != 0) {
            choicesMap |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            // Slot 5 compares a constant null.
            choicesMap |= ChangedFlags.changedSlot5(composer, null);
        }
        int onClickDefault = defaults & 0x40;
        Function0 onClickValue = onClick;
        if (onClickDefault != 0) {
            choicesMap |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            // These values show the field encoding: 0x100000 (the high bit) means changed and
            // 0x80000 (the low bit) means unchanged.
            choicesMap |= composer.changedInstance(onClick) ? 1048576 : 524288;
        }
        int selectedDefault = defaults & 0x80;
        if (selectedDefault != 0) {
            choicesMap |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            choicesMap |= CommonUtils.slot7Flag(composer.changed(selected) ? 1 : 0);
        }
        int visibleDefault = defaults & 0x100;
        if (visibleDefault != 0) {
            choicesMap |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            choicesMap |= ComposeHelpers.slot8Flag(composer.changed(visible) ? 1 : 0);
        }
        Function0 onClickResult;
        ScopeUpdateScope scopeUpdateScope;
        ListItemRecomposeAction recomposeAction;
        // Nothing changed and the composer may skip: keep the previous content.
        if ((0x2492493 & choicesMap) == 38347922 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            // When skipping, onClick is carried through unchanged so the recompose action still
            // holds the caller's value.
            onClickResult = onClickValue;
        } else {
            if (modifierDefault != 0) {
                modifierValue = Modifier.INSTANCE;
            }
            // onClickResult stays null when bit 0x40 of defaults marks onClick as defaulted;
            // otherwise it takes the passed callback.
            onClickResult = null;
            if (secondaryTextDefault != 0) {
                secondaryTextValue = null;
            }
            if (onClickDefault == 0) {
                onClickResult = onClickValue;
            }
            // The defaulted values are selected = false and visible = true.
            if (selectedDefault != 0) {
                selected = false;
            }
            if (visibleDefault != 0) {
                visible = true;
            }
            // The state is created once per call site with false and then reused on later passes.
            Object remembered = composer.rememberedValue();
            if (remembered == ComposerEmpty.INSTANCE) {
                Boolean initialValue = false;
                remembered = new MutableState2<>(initialValue);
                ComposerImpl.rememberValue(composer, remembered);
            }
            MutableState2 mutableState2 = (MutableState2) remembered;
            Boolean targetValue = visible;
            // The value is written on every composition, so the state follows the latest visible
            // argument.
            mutableState2.setter.setValue(targetValue);
            // Nothing is shown while the item is neither visible nor animating.
            if (!CommonUtils.toBoolean(mutableState2.primary()) && !CommonUtils.toBoolean(mutableState2.secondary())) {
                // This path ends the restart group itself and returns, so endRestartGroup runs
                // exactly once per call.
                scopeUpdateScope = composer.endRestartGroup();
                if (scopeUpdateScope != null) {
                    recomposeAction = new ListItemRecomposeAction(modifierValue, appearance, arrangement, titleText, secondaryTextValue, onClickResult, changed, defaults, 0, selected, visible);
                    scopeUpdateScope.updateBlock = recomposeAction;
                    return;
                }
                return;
            }
            // Supplies PopupAnimationSpec.Default as the local popup animation spec while the
            // popup lambda composes with the resolved modifier, texts, onClick and selected.
            Remembers.update(composer, PopupAnimationLocal.localPopupAnimationSpec.provides(PopupAnimationSpec.Default), new TooltipPopupLambda(mutableState2, modifierValue, appearance, arrangement, titleText, secondaryTextValue, onClickResult, selected), 456805296);
        }
        scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope == null) {
            return;
        }
        recomposeAction = new ListItemRecomposeAction(modifierValue, appearance, arrangement, titleText, secondaryTextValue, onClickResult, changed, defaults, checkResult, selected, visible);
        scopeUpdateScope.updateBlock = recomposeAction;
    }

    /**
     * Fields in choicesMap: titleText at mask 6, subtitleText 0x30, modifier 0x180 (default bit 4)
     * and a constant null at 0xc00.
     */
    public static final void ListItemSecondary(Composer composer, Modifier modifier, String titleText, String subtitleText, int changed, int defaults) {
        Modifier modifierValue = modifier;
        composer.startRestartGroup(359670858);
        int choicesMap;
        if ((defaults & 1) != 0) {
            choicesMap = changed | 6;
        } else if ((changed & 6) == 0) {
            choicesMap = ChangedFlags.changedSlot0(composer, titleText) | changed;
        } else {
            choicesMap = changed;
        }
        if ((defaults & 2) != 0) {
            choicesMap |= 0x30;
        } else if ((changed & 0x30) == 0) {
            choicesMap |= ChangedFlags.changedSlot1(composer, subtitleText);
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            choicesMap |= 0x180;
        } else if ((changed & 0x180) == 0) {
            choicesMap |= ChangedFlags.changedSlot2(composer, modifier);
        }
        if ((defaults & 8) != 0) {
            choicesMap |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            choicesMap |= ChangedFlags.changedSlot3(composer, null);
        }
        // The body is skipped when choicesMap & 0x493 equals 1170 (0x492), meaning bits 1, 4, 7
        // and 10 are set and bit 0 is clear, and the composer allows skipping.
        if ((choicesMap & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifierValue = Modifier.INSTANCE;
            }
            // The row's spacing comes from a dimension resource, and its children are centred
            // vertically.
            MeasurePolicy rowPolicy = RowMeasurePolicies.rowMeasurePolicy(SpacingFactory.of(ResourceIdProvider.dimenResource(composer, 2130969660)), composer, Alignments.CENTER_VERTICALLY, 48);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            long keyHash = composerImpl.compoundKeyHash;
            CompositionLocalMap localMap = ComposerImpl.currentLocalMap(composerImpl);
            Modifier rowModifier = ComposedModifiers.ensureComposedScoped(composer, modifierValue);
            Function0<UiNode> constructor = NodeOps.CONSTRUCTOR;
            ComposerImpl.startNode(composer, composerImpl, constructor);
            Function2<UiNode, MeasurePolicy, Unit> setMeasurePolicy = NodeOps.SET_MEASURE_POLICY;
            NodeUpdater.set(composer, rowPolicy, setMeasurePolicy);
            Function2<UiNode, CompositionLocals, Unit> setLocalMap = NodeOps.SET_LOCAL_MAP;
            Function2 setKeyHash = NodeUpdater.setLocals(composer, localMap, setLocalMap, (int) (keyHash ^ keyHash >>> 32));
            Function1<UiNode, Unit> applyNode = NodeOps.APPLY_NODE;
            Function2 setModifier = NodeUpdater.setModifier(composer, rowModifier, applyNode);
            // An empty replace group is opened and closed at once inside the row, before the
            // column node starts.
            composer.startReplaceGroup(61809459);
            ComposerImpl.endGroup(composerImpl, false);
            HorizontalAlignment start = Alignments.START;
            ModifierCompanion companion = Modifier.INSTANCE;
            MeasurePolicy columnPolicy = ColumnMeasurePolicies.columnMeasurePolicy(SpacingFactory.TOP, composer, start, 48);
            int columnKeyHash = ComposerImpl.keyHash(composerImpl);
            CompositionLocalMap columnLocalMap = ComposerImpl.currentLocalMap(composerImpl);
            Modifier columnModifier = ComposedModifiers.ensureComposedScoped(composer, companion);
            ComposerImpl.startNode(composer, composerImpl, constructor);
            NodeUpdater.set(composer, columnPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, columnLocalMap, setLocalMap);
            NodeUpdater.updateKeyHash(composer, applyNode, setKeyHash, columnKeyHash);
            NodeUpdater.set(composer, columnModifier, setModifier);
            // Forwards the title's change bits (choicesMap & 0xe) as the text call's first field.
            ConsentItemKt.ConsentItem(composer, null, Typography.primaryStyle(composer), null, null, titleText, null, null, 2130969335, 5, 0, 0, choicesMap & 0xe, 0, 4020, false);
            // Blank text is treated like null: a subtitle of "   " gets the empty replace group
            // and no text.
            if (subtitleText != null && !StringsJVM.isBlank(subtitleText)) {
                composer.startReplaceGroup(-1423872633);
                TextStyle subtitleStyle;
                // Each theme branch has its own group key, so switching isPremium between
                // compositions does not reuse the other branch's slots.
                if (ThemeHolder.isPremium()) {
                    composer.startReplaceGroup(-1847042479);
                    subtitleStyle = Typography.secondaryStyle(composer);
                } else {
                    composer.startReplaceGroup(-1847041743);
                    subtitleStyle = Typography.primaryStyle(composer);
                }
                ComposerImpl.endGroup(composerImpl, false);
                // Moves the subtitle's field from bits 4–6 down to bits 1–3, the text call's first
                // field; for example, 0x10 becomes 0x2.
                ConsentItemKt.ConsentItem(composer, null, subtitleStyle, null, null, subtitleText, null, null, 2130969337, 5, 0, 0, choicesMap >> 3 & 0xe, 0, 4020, false);
            } else {
                composer.startReplaceGroup(-1423612202);
            }
            // Closes, in order, the subtitle replace group, the column node and the row node.
            ComposerImpl.endGroup(composerImpl, false);
            ComposerImpl.endGroup(composerImpl, true);
            ComposerImpl.endGroup(composerImpl, true);
        }
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // The action keeps the resolved modifier along with the original changed and defaults.
            scopeUpdateScope.updateBlock = new ContextChainLambda(null, modifierValue, subtitleText, titleText, changed, defaults, 2);
        }
    }
}
