/*
 * Composes a surface filled from a brush or a solid color. clickableSurfaceColor resolves its own
 * defaults, wraps the color in SolidColor and calls clickableSurface with a zero defaults mask, so
 * clickableSurface applies none of its own. clickableSurface builds change bits for each parameter
 * and skips when nothing changed. Otherwise it resolves defaults, chains shadow, background,
 * indication, click, alpha and padding modifiers, and emits a layout holding the content. Each
 * function registers a restart lambda that re-calls it with the resolved values and the caller's
 * original flags.
 */
package app.consent;

public abstract class ClickableSurfaceKt {
    /**
     * dirty holds ten three-bit slots after bit 0: brush, modifier, backgroundAlpha, contentAlpha,
     * shape, contentPadding, shadowStyle, enabled, onClick and onLongClick. dirty1 holds six:
     * clickLabel, longClickLabel, role, indication, interactionSource and content. The defaults
     * bits 0x1 through 0x8000 mark these sixteen parameters, in the same order, as omitted by the
     * caller.
     */
    public static final void clickableSurface(final CuifTextState interactionSource, final PaddingValues contentPadding, Composer composer, final Modifier modifier3, final Brush brush, final Shape shape, final Role role, final ShadowStyle shadowStyle, final Indication2 indication2, final String clickLabel, final String longClickLabel, final Function0 function0, final Function0 function02, final Function3 content, float backgroundAlpha, float contentAlpha, int changed, int changed1, int defaults, boolean enabled) {
        Modifier modifier = modifier3;
        Shape currentShape = shape;
        Indication2 currentIndication = indication2;
        PaddingValues currentPadding = contentPadding;
        Role currentRole = role;
        ShadowStyle currentShadowStyle = shadowStyle;
        Function0 onClick = function0;
        Function3 currentContent = content;
        Function0 onLongClick = function02;
        String currentClickLabel = clickLabel;
        CuifTextState source = interactionSource;
        String currentLongClickLabel = longClickLabel;
        Checks.checkParam(brush, 0);
        composer.startRestartGroup(-1477372388);
        // Change bits of the parameters, three bits per slot
        int dirty;
        // An omitted parameter gets both low bits of its slot (6 for slot 0). Otherwise the
        // composer is asked only when the caller left the slot at zero, so a state the caller
        // already reported is never recomputed.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = ComposeChecks.changedBitsAt0(composer, brush) | changed;
        } else {
            dirty = changed;
        }
        // The same three-way pattern repeats for each slot, with the mask shifted three bits each
        // time: 0x30 for slot 1, 0x180 for slot 2, and so on.
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ComposeChecks.changedBitsAt1(composer, modifier3);
        }
        int backgroundAlphaDefault = defaults & 4;
        if (backgroundAlphaDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            // Floats and booleans are compared through composer.changed on the primitive. The
            // helper then turns the boolean result into that slot's bits.
            dirty |= ChangedSlotBits.changedBitsAt2(composer.changed(backgroundAlpha) ? 1 : 0);
        }
        int contentAlphaDefault = defaults & 8;
        if (contentAlphaDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ChangedSlotBits.changedBitsAt3(composer.changed(contentAlpha) ? 1 : 0);
        }
        int shapeDefault = defaults & 0x10;
        if (shapeDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ComposeChecks.changedBitsAt4(composer, shape);
        }
        int paddingDefault = defaults & 0x20;
        if (paddingDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= ComposeChecks.changedBitsAt5(composer, contentPadding);
        }
        int shadowDefault = defaults & 0x40;
        if (shadowDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= ComposeChecks.changedBitsAt6(composer, shadowStyle);
        }
        int enabledDefault = defaults & 0x80;
        if (enabledDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= ChangedFlagBits.changedBitsAt7(composer.changed(enabled) ? 1 : 0);
        }
        int onClickDefault = defaults & 0x100;
        if (onClickDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            // Lambdas are compared with changedInstance rather than changed.
            dirty |= ComposeHelpers.changedBitsAt8(composer.changedInstance(function0) ? 1 : 0);
        }
        int onLongClickDefault = defaults & 0x200;
        if (onLongClickDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= ChangedFlagBits.changedBitsAt9(composer.changedInstance(function02) ? 1 : 0);
        }
        // From clickLabel onward the bits go into dirty1, restarting at slot 0 with the same masks
        // as dirty.
        int clickLabelDefault = defaults & 0x400;
        int dirty1;
        if (clickLabelDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | ComposeChecks.changedBitsAt0(composer, clickLabel);
        } else {
            dirty1 = changed1;
        }
        int longClickLabelDefault = defaults & 0x800;
        if (longClickLabelDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= ComposeChecks.changedBitsAt1(composer, longClickLabel);
        }
        int roleDefault = defaults & 0x1000;
        if (roleDefault != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= ComposeChecks.changedBitsAt2(composer, role);
        }
        if ((changed1 & 0xc00) == 0) {
            // indication has no separate omitted branch. When omitted or unchanged it gets 1024,
            // with the slot's low bit set. It gets 2048 only when composer.changed reports a new
            // value, which makes the skip test below fail.
            dirty1 |= (defaults & 0x2000) != 0 || !composer.changed(indication2) ? 1024 : 2048;
        }
        int sourceDefault = defaults & 0x4000;
        if (sourceDefault != 0) {
            dirty1 |= 0x6000;
        } else if ((changed1 & 0x6000) == 0) {
            // An unchanged source gets 8192 and a changed one 16384. An omitted source instead
            // gets the full 0x6000 pattern.
            dirty1 |= !composer.changed(interactionSource) ? 8192 : 16384;
        }
        int contentDefault = defaults & 0x8000;
        if (contentDefault != 0) {
            dirty1 |= 0x30000;
        } else if ((changed1 & 0x30000) == 0) {
            dirty1 |= ComposeChecks.changedFunctionBitsAt5(composer, content);
        }
        // Nothing changed and the composer may skip
        if ((dirty & 0x12492493) == 306783378 && (0x12493 & dirty1) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // When bit 0 of changed is set and defaults are not invalid, default evaluation is
            // skipped and the passed-in values are kept.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 0x2000) != 0) {
                    // A defaulted indication still has its slot cleared, because its value comes
                    // from IndicationSpecs rather than from the caller.
                    dirty1 &= ~0x1c00;
                }
            } else {
                // Defaults apply only where the caller's defaults bit is set. Both alphas become
                // 1.0, shape becomes Palette.DEFAULT, padding becomes ZeroPaddingValues(0) and
                // enabled becomes true. Shadow, handlers, labels and role become null.
                if (modifierDefault != 0) {
                    modifier = Modifier.Companion;
                }
                if (backgroundAlphaDefault != 0) {
                    backgroundAlpha = 1.0F;
                }
                if (contentAlphaDefault != 0) {
                    contentAlpha = 1.0F;
                }
                if (shapeDefault != 0) {
                    currentShape = Palette.DEFAULT;
                }
                if (paddingDefault != 0) {
                    currentPadding = new ZeroPaddingValues(0);
                }
                if (shadowDefault != 0) {
                    currentShadowStyle = null;
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if (onClickDefault != 0) {
                    onClick = null;
                }
                if (onLongClickDefault != 0) {
                    onLongClick = null;
                }
                if (clickLabelDefault != 0) {
                    currentClickLabel = null;
                }
                if (longClickLabelDefault != 0) {
                    currentLongClickLabel = null;
                }
                if (roleDefault != 0) {
                    currentRole = null;
                }
                if ((defaults & 0x2000) != 0) {
                    // The default indication is read from the IndicationSpecs composition local at
                    // this point in composition, so a surrounding provider decides it.
                    currentIndication = ((IndicationSpecHolder) CompositionLocalReader.consume(IndicationSpecs.indicationSpecs, composer)).indication;
                    dirty1 &= ~0x1c00;
                }
                if (sourceDefault != 0) {
                    // The default interaction source is obtained from ComposeChecks.defaultValue
                    // for this composer.
                    source = (CuifTextState) ComposeChecks.defaultValue(composer);
                }
                if (contentDefault != 0) {
                    // Omitted content becomes noOpLambdaA, so the content call below always has a
                    // lambda on this path.
                    currentContent = ClickableLambdas.noOpLambdaA;
                }
            }
            composer.endDefaults();
            Modifier clickModifier;
            // A click modifier is built only for a non-null onClick. onLongClick, the labels, role
            // and enabled reach input handling only through CombinedClickableFactory, so a
            // long-click handler given without onClick is never attached.
            if (onClick != null) {
                ModifierCompanion companion = Modifier.Companion;
                Checks.checkNotNullPair(companion, source);
                clickModifier = ComposedModifier.composed(companion, DefaultColors.DEFAULT, new CombinedClickableFactory(source, currentRole, currentClickLabel, currentLongClickLabel, onClick, onLongClick, enabled));
            } else {
                clickModifier = null;
            }
            Modifier shadowModifier;
            // A shadow modifier exists only for a non-null shadowStyle. It pairs that style with
            // ShadowStyleDefaults.INSTANCE and the already resolved shape.
            if (currentShadowStyle != null) {
                ModifierCompanion companion = Modifier.Companion;
                ShadowStyleDefaults shadowDefaults = ShadowStyleDefaults.INSTANCE;
                Checks.checkNotNullPair(companion, currentShape);
                Checks.checkParam(shadowDefaults, 3);
                ShadowModifierFactory shadowFactory = new ShadowModifierFactory(currentShadowStyle, shadowDefaults, currentShape, 2);
                shadowModifier = ComposedModifier.composed(companion, DefaultColors.DEFAULT, shadowFactory);
            } else {
                shadowModifier = null;
            }
            // This replaceable group covers assembly of the modifier chain. It is closed before
            // the layout is emitted.
            composer.startReplaceableGroup(-158514724);
            Modifier base = modifier;
            // ClickableBase is prepended to the caller's modifier only when the surface is
            // clickable.
            if (onClick != null) {
                Checks.checkParam(base, 0);
                base = base.then(ClickableBase.INSTANCE);
            }
            Checks.checkParam(source, 1);
            ModifierCompanion companion = Modifier.Companion;
            Modifier chained = base.then(companion);
            Checks.checkParam(chained, 0);
            // Chain order from outside in: caller modifier, shadow, background, shape shadow,
            // indication, click, alpha, then padding. Padding comes last, so everything before it
            // sits outside the content inset.
            Modifier withShadow = shadowModifier != null ? chained.then(shadowModifier) : chained;
            MutableListProvider inspectorInfo = DefaultColors.DEFAULT;
            // The background paints the brush over the resolved shape at backgroundAlpha. A null
            // currentIndication passes null as the indication instance, tied to the same source
            // the click modifier uses.
            Modifier decorated = ShadowModifiers.shadow(withShadow.then(new BackgroundElement(brush, currentShape, inspectorInfo, backgroundAlpha, 1, 0L)), currentShape)
                    .then(IndicationModifiers.indication(currentIndication != null ? currentIndication.indicationInstance : null, source, companion));
            Checks.checkParam(decorated, 0);
            // contentAlpha wraps the whole chain built so far, including the click modifier when
            // one exists.
            Modifier faded = AlphaModifiers.alpha(clickModifier != null ? decorated.then(clickModifier) : decorated, contentAlpha);
            LocalMap paddingInfo = LocalMap.create(currentPadding, 21);
            Modifier padded = faded.then(new PaddingElement(currentPadding, paddingInfo));
            // Only disabled surfaces get the keyed wrapper, keyed by a remembered object.
            if (!enabled) {
                Object object = composer.rememberedValue();
                // ComposerEmpty.VALUE means nothing is remembered yet. The sentinel is stored on
                // first composition, and later recompositions return that same object.
                if (object == ComposerEmpty.VALUE) {
                    object = RememberSentinel.INSTANCE;
                    composer.updateRememberedValue(object);
                }
                padded = KeyedModifiers.keyed(padded, object, false);
            }
            ComposerImpl composerImpl = (ComposerImpl) composer;
            ComposerImpl.endGroup(composerImpl, false);
            // The layout aligns its children with MenuAlignments.TopStart.
            MeasurePolicy measurePolicy = ComposeRenderer.measurePolicy(MenuAlignments.TopStart, true);
            int keyHash = ComposerImpl.currentCompoundKeyHash(composerImpl);
            LocalValues locals = ComposerImpl.currentLocals(composerImpl);
            // The key hash and locals are captured before the modifier is materialized and the
            // layout measured. The content is invoked only afterwards, inside the group that
            // endGroup(composerImpl, true) closes.
            Modifier materialized = SaveableModifiers.ensureComposedScoped(composer, padded);
            ComposerImpl.captureLocals(composer, composerImpl);
            LayoutMeasure.measure(composer, measurePolicy, locals, materialized, keyHash);
            // Moves content's slot bits (bits 16 to 18 of dirty1) down to bits 4 to 6 and marks
            // slot 0 with 6. For example, an omitted content (0x30000) gives 0x30 | 6 = 0x36.
            Function3.invokeContent(ContentScopeLocal.INSTANCE, composer, currentContent, (dirty1 >> 6 & 0x1c00 | 0x180) >> 6 & 0x70 | 6);
            ComposerImpl.endGroup(composerImpl, true);
        }
        // When a restart scope is returned, its block re-calls this function with the resolved
        // values and the caller's original changed, changed1 and defaults.
        final ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.block = new ClickableSurfaceLambda(source, currentPadding, modifier, brush, currentShape, currentRole, currentShadowStyle, currentIndication, currentClickLabel, currentLongClickLabel, onClick, onLongClick, currentContent, backgroundAlpha, contentAlpha, changed, changed1, defaults, enabled);
        }
    }

    /**
     * Uses the same slot and defaults layout as clickableSurface, except that slot 0 holds the
     * long color instead of the brush.
     */
    public static final void clickableSurfaceColor(final CuifTextState interactionSource, final PaddingValues contentPadding, Composer composer, final Modifier modifier3, final Shape shape, final Role role, final ShadowStyle shadowStyle, final Indication2 indication2, final String clickLabel, final String longClickLabel, final Function0 function0, final Function0 function02, final Function3 content, float backgroundAlpha, float contentAlpha, int changed, int changed1, int defaults, long color, boolean enabled) {
        CuifTextState source = interactionSource;
        Modifier modifier = modifier3;
        Function3 currentContent = content;
        PaddingValues currentPadding = contentPadding;
        Shape currentShape = shape;
        Role currentRole = role;
        ShadowStyle currentShadowStyle = shadowStyle;
        Indication2 currentIndication = indication2;
        Function0 onClick = function0;
        Function0 onLongClick = function02;
        String currentClickLabel = clickLabel;
        String currentLongClickLabel = longClickLabel;
        composer.startRestartGroup(469612499);
        // Change bits of the parameters, three bits per slot
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            // The color is compared as a primitive long through composer.changed.
            dirty = ComposeHelpers.changedBitsAt0(composer.changed(color) ? 1 : 0) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ComposeChecks.changedBitsAt1(composer, modifier3);
        }
        int backgroundAlphaDefault = defaults & 4;
        if (backgroundAlphaDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ChangedSlotBits.changedBitsAt2(composer.changed(backgroundAlpha) ? 1 : 0);
        }
        int contentAlphaDefault = defaults & 8;
        if (contentAlphaDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ChangedSlotBits.changedBitsAt3(composer.changed(contentAlpha) ? 1 : 0);
        }
        int shapeDefault = defaults & 0x10;
        if (shapeDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ComposeChecks.changedBitsAt4(composer, shape);
        }
        int paddingDefault = defaults & 0x20;
        if (paddingDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= ComposeChecks.changedBitsAt5(composer, contentPadding);
        }
        int shadowDefault = defaults & 0x40;
        if (shadowDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= ComposeChecks.changedBitsAt6(composer, shadowStyle);
        }
        int enabledDefault = defaults & 0x80;
        if (enabledDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= ChangedFlagBits.changedBitsAt7(composer.changed(enabled) ? 1 : 0);
        }
        int onClickDefault = defaults & 0x100;
        if (onClickDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= ComposeHelpers.changedBitsAt8(composer.changedInstance(function0) ? 1 : 0);
        }
        int onLongClickDefault = defaults & 0x200;
        if (onLongClickDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= ChangedFlagBits.changedBitsAt9(composer.changedInstance(function02) ? 1 : 0);
        }
        int clickLabelDefault = defaults & 0x400;
        int dirty1;
        if (clickLabelDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | ComposeChecks.changedBitsAt0(composer, clickLabel);
        } else {
            dirty1 = changed1;
        }
        int longClickLabelDefault = defaults & 0x800;
        if (longClickLabelDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= ComposeChecks.changedBitsAt1(composer, longClickLabel);
        }
        int roleDefault = defaults & 0x1000;
        if (roleDefault != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= ComposeChecks.changedBitsAt2(composer, role);
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= (defaults & 0x2000) != 0 || !composer.changed(indication2) ? 1024 : 2048;
        }
        int sourceDefault = defaults & 0x4000;
        if (sourceDefault != 0) {
            dirty1 |= 0x6000;
        } else if ((changed1 & 0x6000) == 0) {
            dirty1 |= !composer.changed(interactionSource) ? 8192 : 16384;
        }
        int contentDefault = defaults & 0x8000;
        if (contentDefault != 0) {
            dirty1 |= 0x30000;
        } else if ((changed1 & 0x30000) == 0) {
            dirty1 |= ComposeChecks.changedFunctionBitsAt5(composer, content);
        }
        // Nothing changed and the composer may skip
        if ((dirty & 0x12492493) == 306783378 && (0x12493 & dirty1) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 0x2000) != 0) {
                    dirty1 &= ~0x1c00;
                }
            } else {
                if (modifierDefault != 0) {
                    modifier = Modifier.Companion;
                }
                if (backgroundAlphaDefault != 0) {
                    backgroundAlpha = 1.0F;
                }
                if (contentAlphaDefault != 0) {
                    contentAlpha = 1.0F;
                }
                if (shapeDefault != 0) {
                    currentShape = Palette.DEFAULT;
                }
                if (paddingDefault != 0) {
                    currentPadding = new ZeroPaddingValues(0);
                }
                if (shadowDefault != 0) {
                    currentShadowStyle = null;
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if (onClickDefault != 0) {
                    onClick = null;
                }
                if (onLongClickDefault != 0) {
                    onLongClick = null;
                }
                if (clickLabelDefault != 0) {
                    currentClickLabel = null;
                }
                if (longClickLabelDefault != 0) {
                    currentLongClickLabel = null;
                }
                if (roleDefault != 0) {
                    currentRole = null;
                }
                if ((defaults & 0x2000) != 0) {
                    currentIndication = ((IndicationSpecHolder) CompositionLocalReader.consume(IndicationSpecs.indicationSpecs, composer)).indication;
                    dirty1 &= ~0x1c00;
                }
                if (sourceDefault != 0) {
                    source = (CuifTextState) ComposeChecks.defaultValue(composer);
                }
                if (contentDefault != 0) {
                    // Omitted content here becomes noOpLambdaB, not noOpLambdaA.
                    currentContent = ClickableLambdas.noOpLambdaB;
                }
            }
            composer.endDefaults();
            // Passes defaults as 0 because every value is already resolved, so clickableSurface
            // resolves none of them again. The change bits for slots 6 to 9 of dirty, and slots 2
            // and 3 of dirty1, are copied as they are. The other slots go through the
            // ComposeHelpers remap helpers.
            clickableSurface(source, currentPadding, composer, modifier, new SolidColor(color), currentShape, currentRole, currentShadowStyle, currentIndication, currentClickLabel, currentLongClickLabel, onClick, onLongClick, currentContent, backgroundAlpha, contentAlpha,
                    ComposeHelpers.remapChangedFlags(dirty & 0x70, dirty & 0x380, dirty) | 0x380000 & dirty | 0x1c00000 & dirty | 0xe000000 & dirty
                    | dirty & 0x70000000, ComposeHelpers.remapChanged1Flags(ObjectFactories.extractFlagBits(dirty1) | dirty1 & 0x380 | dirty1 & 0x1c00, 0xe000 & dirty1, dirty1), 0, enabled);
        }
        final ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block keeps the color form of the call, so a rerun starts here and not
            // in clickableSurface.
            endRestartGroup.block = new ClickableSurfaceColorLambda(source, currentPadding, modifier, currentShape, currentRole, currentShadowStyle, currentIndication, currentClickLabel, currentLongClickLabel, onClick, onLongClick, currentContent, backgroundAlpha, contentAlpha, changed, changed1, defaults, color, enabled);
        }
    }
}
