/*
 * Renders a text entity in Compose by resolving its numeric label to an entity template through a
 * composition-local repository. `renderTextEntity` picks one of three paths: a placeholder when
 * the template or its "text" is missing, plain text when it has no ranges, and annotated text
 * otherwise. The annotated path turns inline style ranges and consent metadata ranges into span
 * styles, colors and tagged annotations (links, linked prompts, additional content, custom
 * actions). It caches the built text and a recolored variant in remembered slots and wires a click
 * handler to the uncolored text. Each function takes Compose-style change flags in its int
 * parameter, skips when they show nothing changed, and registers a restart block that re-invokes
 * it with the same arguments.
 */
package app.consent;

import androidx.compose.runtime.MutableState;

import java.lang.reflect.InvocationTargetException;
import java.util.AbstractCollection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Holds only static composable functions; `renderTextEntity` is the entry point and calls the
 * other three.
 */
public abstract class CuifAnnotatedTextComposables {

    /**
     * In `i`, the bits at 0x6 describe `textEntity` and the bits at 0x30 describe `actionSession`;
     * bits left at zero make the function work out the change state itself.
     */
    public static final void renderTextEntity(UiComposer composer, ActionSession actionSession, TextEntity textEntity, int i) {
        composer.startRestartGroup(-1682918988);
        int dirty;
        // Zero bits at 0x6 mean the caller did not say whether `textEntity` changed, so the
        // composer is asked instead.
        if ((i & 6) == 0) {
            dirty = ComposeChangeFlags.instanceFlags(composer, textEntity) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= ComposeChangeBits.sessionFlags(ComposeChangeFlags.changedSession(composer, actionSession, i) ? 1 : 0);
        }
        // Skipping needs the masked flags to be exactly 18 and the composer to allow skipping. For
        // example, dirty 0x12 skips, while dirty 0x13, with bit 0 set, always recomposes.
        if ((dirty & 0x13) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Number label = textEntity.label;
            if (label == null) {
                composer.startReplaceableGroup(732417414);
            } else {
                composer.startReplaceableGroup(732417415);
                int entityId = label.intValue();
                LocalKey<EntityRepository> repositoryLocal = ConsentImages.logoStyleLocal;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                // `find` may return null for an unknown id, and that leads to the placeholder path
                // below.
                ActionTemplate actionTemplate = ((EntityRepository) CompositionLocalReader.read(composerImpl, repositoryLocal)).find(entityId);
                String text;
                // A null template and a template without "text" are handled alike, by rendering
                // the missing-entity placeholder.
                if (actionTemplate != null && (text = actionTemplate.getString("text")) != null) {
                    composer.startReplaceableGroup(-2058858767);
                    // Absent range lists are replaced by `EmptyLists.EMPTY`, so the emptiness test
                    // below never sees null.
                    List list = actionTemplate.getList(InlineStyleRange.class, "inline_style_ranges");
                    if (list == null) {
                        list = EmptyLists.EMPTY;
                    }
                    List list2 = actionTemplate.getList(ConsentMetadataRange.class, "consent_metadata_ranges");
                    if (list2 == null) {
                        list2 = EmptyLists.EMPTY;
                    }
                    // The text goes through the cheaper plain path only when both range lists are
                    // empty.
                    if (list.isEmpty() && list2.isEmpty()) {
                        composer.startReplaceableGroup(-2058461099);
                        renderPlainText(composer, textEntity, text, dirty & 0xe);
                    } else {
                        composer.startReplaceableGroup(-2058662754);
                        // The flags keep the entity bits (0xe), set 0x8000, and shift the session
                        // bits from 0x30 up by 9 into 0x6000, where `renderAnnotatedText` expects
                        // them; for example 0x20 becomes 0x4000. The text and range slots are left
                        // at zero, so the callee checks them itself.
                        renderAnnotatedText(composer, actionSession, textEntity, text, RangeLists.wrap(list), RangeLists.wrap(list2), dirty & 0xe | 0x8000 | dirty << 9 & 0xe000);
                    }
                    UiComposerImpl.endGroup(composerImpl, false);
                } else {
                    composer.startReplaceableGroup(-2058925448);
                    renderMissingEntity(composer, textEntity, dirty & 0xe);
                }
                UiComposerImpl.endGroup(composerImpl, false);
            }
            UiComposerImpl.endReplaceableGroup(composer);
        }
        // `endRestartGroup` returns null when there is nothing to restart; otherwise the attached
        // block re-runs this function with the same session, entity and flags.
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            RestartBlocks.attachTextEntityBlock(endRestartGroup, actionSession, textEntity, i, 21);
        }
    }

    /**
     * Shows the fixed text "Missing Entity/Text" in the entity's style and color, with the test
     * tag "rlts_textEntity".
     */
    public static final void renderMissingEntity(UiComposer composer, TextEntity textEntity, int i) {
        composer.startRestartGroup(1040523189);
        // This function has only the entity slot, so skipping needs `(flags & 3) == 2` and a
        // composer that allows skipping.
        if ((((i & 6) == 0 ? ComposeChangeFlags.instanceFlags(composer, textEntity) | i : i) & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ConsentItemKt.ConsentItem(composer, ResourceStrings.withTestTag(textEntity.modifier, "rlts_textEntity"), textEntity.style, null, null, "Missing Entity/Text", null, null,
                    textEntity.colorResId, 0, 0, 0, 6, 0, 4080, false);
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new TextEntityRestartBlock(textEntity, i, 5);
        }
    }

    /**
     * Renders `str` through `ConsentItem` with the entity's modifier (plus `bothSizeModifier`),
     * style, color and alignment, tagged "rlts_text".
     */
    public static final void renderPlainText(UiComposer composer, TextEntity textEntity, String str, int i) {
        composer.startRestartGroup(1101169747);
        int i2;
        if ((i & 6) == 0) {
            i2 = i | ComposeChangeFlags.instanceFlags(composer, textEntity);
        } else {
            i2 = i;
        }
        // Zero bits at 0x30 mean the caller did not report whether `str` changed, so
        // `changedFlags` asks the composer.
        if ((i & 0x30) == 0) {
            i2 |= ComposeChangeFlags.changedFlags(composer, str);
        }
        if ((i2 & 0x13) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            UiModifier modifier = ResourceStrings.withTestTag(textEntity.modifier.then(MenuLayoutModifiers.bothSizeModifier), "rlts_text");
            int alignment = textEntity.alignment;
            // `i2 >> 3 & 0xe` moves the string's change bits from 0x30 down to 0x6 before they are
            // passed on.
            ConsentItemKt.ConsentItem(composer, modifier, textEntity.style, null, null, str, null, null, textEntity.colorResId, alignment, 0, 0, i2 >> 3 & 0xe, 0, 4016, false);
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new PlainTextRestartBlock(textEntity, str, i);
        }
    }

    /**
     * Flag slots in `i` are 0x6 for `textEntity`, 0x30 for `str`, 0x180 for `sequence` (style
     * ranges), 0xc00 for `sequence2` (metadata ranges) and 0x6000 for `actionSession`. The 0x8000
     * bit set by the caller makes session changes be checked by instance.
     */
    public static final void renderAnnotatedText(UiComposer composer, ActionSession actionSession, TextEntity textEntity, String str, RangeSequence sequence, RangeSequence sequence2, int i) {
        composer.startRestartGroup(-594913177);
        int i2;
        if ((i & 6) == 0) {
            i2 = ComposeChangeFlags.instanceFlags(composer, textEntity) | i;
        } else {
            i2 = i;
        }
        if ((i & 0x30) == 0) {
            i2 |= ComposeChangeFlags.changedFlags(composer, str);
        }
        if ((i & 0x180) == 0) {
            i2 |= ComposeChangeFlags.styleRangeFlags(composer, sequence);
        }
        if ((i & 0xc00) == 0) {
            i2 |= ComposeChangeFlags.metadataRangeFlags(composer, sequence2);
        }
        if ((i & 0x6000) == 0) {
            i2 |= CommonUtils.sessionFlagsHigh(ComposeChangeFlags.changedSessionMasked(composer, actionSession, i & 0x8000) ? 1 : 0);
        }
        // Skipping requires the masked value to equal 0x2492, so every checked slot must carry the
        // same state bit and bit 0 must be clear.
        if ((i2 & 0x2493) == 9362 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The `CuifTextState` is created only on first composition and then reused from the
            // remembered slot.
            Object rememberedValue = composer.rememberedValue();
            Object empty = ComposerSlots.EMPTY;
            if (rememberedValue == empty) {
                rememberedValue = new CuifTextState();
                UiComposerImpl.storeRemembered(composer, rememberedValue);
            }
            CuifTextState cuifTextState = (CuifTextState) rememberedValue;
            MutableState rememberMenuState = RememberStateKt.rememberMenuState(cuifTextState, composer, 6);
            // A boolean state starting at false is remembered once; it later selects between base
            // and recolored text and is handed to `StateToggleCallback`.
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == empty) {
                rememberedValue2 = KotlinHelpers.booleanStateOf(false);
                UiComposerImpl.storeRemembered(composer, rememberedValue2);
            }
            MutableState mutableState = (MutableState) rememberedValue2;
            int i3;
            // The boolean from `rememberMenuState` picks which of two theme attributes supplies
            // color `j`, which later colors every metadata range.
            if (MutableState.A0A(rememberMenuState)) {
                composer.startReplaceableGroup(1066850703);
                i3 = 2130969254;
            } else {
                composer.startReplaceableGroup(1066851470);
                i3 = 2130969333;
            }
            // Resolved theme colors are packed into the upper 32 bits of a color value.
            long j = (long) ThemeColors.resolveAttr(null, composer, i3) << 32;
            long defaultColor = ColorValue.DEFAULT;
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            UiComposerImpl.endGroup(composerImpl, false);
            // A second theme color `j2` is resolved for the recolored variant built further down.
            long j2 = (long) ThemeColors.resolveAttr(null, composer, 2130969255) << 32;
            composer.startReplaceableGroup(1222346394);
            AbstractCollection arrayList = CommonUtils.newList();
            // Each recognized style range becomes a (style, start, end) triple with end = offset +
            // length; for example offset 5 and length 3 give [5, 8). A missing field reads as 0
            // through `optInt`.
            for (Object next : sequence) {
                boolean isStyleRange = next instanceof InlineStyleRange;
                TripleHolder tripleHolder = null;
                // The labeled block lets a style other than BOLD or ITALIC leave early, with no
                // triple created.
                styleRange: {
                    ActionTemplate actionTemplate;
                    if (isStyleRange && (actionTemplate = (ActionTemplate) next) != null) {
                        composer.startReplaceableGroup(1709778446);
                        InlineStyleType inlineStyleType = InlineStyleType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                        JSONObject jSONObject = actionTemplate.json;
                        Enum inlineStyle = ValueConversions.optEnum(inlineStyleType, "inline_style", jSONObject);
                        String str2;
                        if (inlineStyle != null) {
                            str2 = inlineStyle.toString();
                        } else {
                            str2 = null;
                        }
                        composer.startReplaceableGroup(-1379400341);
                        TextSpanStyle spanStyle;
                        if (KotlinHelpers.areEqual(str2, "BOLD")) {
                            FontWeightValue fontWeight = FontWeightValue.BOLD;
                            long unspecifiedColor = ColorValue.UNSPECIFIED;
                            long unspecifiedUnit = TextUnits.UNSPECIFIED;
                            ForegroundStyle foreground = ForegroundStyles.fromColor(unspecifiedColor);
                            spanStyle = new TextSpanStyle(null, null, null, null, null, fontWeight, null, null, null, foreground, null, null, unspecifiedUnit, unspecifiedUnit,
                                    unspecifiedColor);
                        } else {
                            if (!KotlinHelpers.areEqual(str2, "ITALIC")) {
                                UiComposerImpl.endGroup(composerImpl, false);
                                break styleRange;
                            }
                            FontStyleValue fontStyle = new FontStyleValue(1);
                            long unspecifiedColor = ColorValue.UNSPECIFIED;
                            long unspecifiedUnit = TextUnits.UNSPECIFIED;
                            ForegroundStyle foreground = ForegroundStyles.fromColor(unspecifiedColor);
                            spanStyle = new TextSpanStyle(null, null, null, fontStyle, null, null, null, null, null, foreground, null, null, unspecifiedUnit, unspecifiedUnit,
                                    unspecifiedColor);
                        }
                        UiComposerImpl.endGroup(composerImpl, false);
                        Integer valueOf = jSONObject.optInt("offset");
                        Integer end = jSONObject.optInt("length") + jSONObject.optInt("offset");
                        tripleHolder = new TripleHolder<>(spanStyle, valueOf, end);
                    } else {
                        composer.startReplaceableGroup(1709778445);
                    }
                }
                UiComposerImpl.endGroup(composerImpl, false);
                if (tripleHolder != null) {
                    arrayList.add(tripleHolder);
                }
            }
            UiComposerImpl.endGroup(composerImpl, false);
            List styleRanges = RangeLists.wrap(arrayList);
            composer.startReplaceableGroup(-1820068956);
            AbstractCollection arrayList2 = CommonUtils.newList();
            // Builds color triples for metadata ranges whose metadata carries a non-null
            // "color_override".
            for (Object next2 : sequence2) {
                boolean isMetadataRange = next2 instanceof ConsentMetadataRange;
                TripleHolder tripleHolder2 = null;
                ActionTemplate actionTemplate2;
                if (isMetadataRange && (actionTemplate2 = (ActionTemplate) next2) != null) {
                    composer.startReplaceableGroup(-732295480);
                    ActionTemplate child = actionTemplate2.getChild(ConsentMetadata.class, "metadata");
                    colorOverride: {
                        JSONObject jSONObject2;
                        String colorOverride;
                        // The metadata's `typeHash` must match and "color_override" must be
                        // present and non-null before any color is chosen.
                        if (child != null && KotlinHelpers.typeHash(jSONObject2 = child.json) == -219455973 && !jSONObject2.isNull("color_override")
                                && (colorOverride = jSONObject2.optString("color_override")) != null) {
                            composer.startReplaceableGroup(566996236);
                            composer.startReplaceableGroup(-698045321);
                            // Compiled string switch over "positive", "negative" and "blue_link".
                            int hashCode = colorOverride.hashCode();
                            int i5;
                            // Every hash branch still checks the exact string with `equals`, so an
                            // unknown value or a hash collision closes its groups and breaks out
                            // without adding a range.
                            if (hashCode != 747805177) {
                                if (hashCode != 921111605) {
                                    if (hashCode != 1949393087 || !colorOverride.equals("blue_link")) {
                                        composer.startReplaceableGroup(-1801007046);
                                        UiComposerImpl.endGroup(composerImpl, false);
                                        UiComposerImpl.endGroup(composerImpl, false);
                                        break colorOverride;
                                    }
                                    composer.startReplaceableGroup(-1801087553);
                                    i5 = 2130969333;
                                } else {
                                    if (!colorOverride.equals("negative")) {
                                        composer.startReplaceableGroup(-1801007046);
                                        UiComposerImpl.endGroup(composerImpl, false);
                                        UiComposerImpl.endGroup(composerImpl, false);
                                        break colorOverride;
                                    }
                                    composer.startReplaceableGroup(-1801182599);
                                    i5 = 2130969326;
                                }
                            } else {
                                if (!colorOverride.equals("positive")) {
                                    composer.startReplaceableGroup(-1801007046);
                                    UiComposerImpl.endGroup(composerImpl, false);
                                    UiComposerImpl.endGroup(composerImpl, false);
                                    break colorOverride;
                                }
                                composer.startReplaceableGroup(-1801276839);
                                i5 = 2130969329;
                            }
                            // The chosen theme attribute is resolved and turned into a packed
                            // color long, which is then boxed as a `ColorValue` for the triple.
                            long j4 = CommonUtils.colorLong(ThemeColors.resolveAttr(null, composer, i5));
                            UiComposerImpl.endGroup(composerImpl, false);
                            ColorValue color = UiComposerImpl.boxColor(composerImpl, j4);
                            JSONObject rangeJson = actionTemplate2.json;
                            // Offset and length are read from the range template, not from the
                            // metadata child, again giving end = offset + length.
                            Integer offset = rangeJson.optInt("offset");
                            Integer end = rangeJson.optInt("length") + rangeJson.optInt("offset");
                            tripleHolder2 = new TripleHolder<>(color, offset, end);
                        } else {
                            composer.startReplaceableGroup(566996235);
                        }
                    }
                    UiComposerImpl.endGroup(composerImpl, false);
                } else {
                    composer.startReplaceableGroup(-732295481);
                }
                UiComposerImpl.endGroup(composerImpl, false);
                if (tripleHolder2 != null) {
                    arrayList2.add(tripleHolder2);
                }
            }
            UiComposerImpl.endGroup(composerImpl, false);
            List colorRanges = RangeLists.wrap(arrayList2);
            // After shifting right by 3, the string bits (0x30) land at 0x6 and the metadata-range
            // bits (0xc00) at 0x180, so both are combined in `textFlags`.
            int shifted = i2 >> 3;
            int textFlags = shifted & 0xe | shifted & 0x380;
            boolean textChanged;
            // When the caller's bits are inconclusive, the composer is asked about `str`;
            // otherwise the bits decide. For example, flags 0 give 0^6 = 6 > 4, so `changed(str)`
            // is called. Flags 4 give 2 ≤ 4, skipping the call, and (4 & 6) == 4 yields true.
            // Flags 2 give 4 ≤ 4 and (2 & 6) == 2 yields false.
            if ((textFlags & 0xe ^ 6) <= 4 || !composer.changed(str)) {
                textChanged = false;
                if ((textFlags & 6) == 4) {
                    textChanged = true;
                }
            } else {
                textChanged = true;
            }
            // The text is rebuilt when the string, the metadata ranges, color `j`, or the derived
            // style or color triples change. The raw style sequence is tracked only through its
            // derived triples.
            boolean changed = CommonUtils.changedWithFlag(composer, sequence2, textChanged | ValueConversions.isNonZero(composer.changedLong(j) ? 1 : 0)) | ComposeChangeBits.changedValue(composer, styleRanges) | CommonUtils.changedRanges(composer, colorRanges);
            Object rememberedValue3 = composer.rememberedValue();
            // Rebuilds on any change and also on first composition, when the slot still holds
            // `EMPTY`.
            if (changed || rememberedValue3 == empty) {
                // The text is assembled in this order: the string, then the metadata styles and
                // annotations, then the inline style triples, and last the color-override triples.
                AnnotatedStringBuilder annotatedStringBuilder = new AnnotatedStringBuilder(16);
                annotatedStringBuilder.text.append(str);
                for (Object item : sequence2) {
                    if (item instanceof ConsentMetadataRange) {
                        ActionTemplate rangeTemplate = (ActionTemplate) item;
                        if (rangeTemplate != null) {
                            ActionTemplate child2 = rangeTemplate.getChild(ConsentMetadata.class, "metadata");
                            if (child2 != null) {
                                JSONObject jSONObject3 = rangeTemplate.json;
                                int optInt = jSONObject3.optInt("offset");
                                int length = jSONObject3.optInt("length");
                                int optInt2 = jSONObject3.optInt("offset") + length;
                                FontWeightValue fontWeight = FontWeightValue.BOLD;
                                long unspecifiedUnit = TextUnits.UNSPECIFIED;
                                long unspecifiedColor = ColorValue.UNSPECIFIED;
                                // Every metadata range that produces an annotation is styled bold
                                // in color `j`.
                                ForegroundStyle foreground = (ForegroundStyle) new SolidForeground(j);
                                TextSpanStyle spanStyle2 = new TextSpanStyle(null, null, null, null, null, fontWeight, null, null, null, foreground, null, null,
                                        unspecifiedUnit, unspecifiedUnit, unspecifiedColor);
                                JSONObject jSONObject4 = child2.json;
                                // Each metadata kind is detected by its `typeHash` and adds its
                                // own annotation tag: "AC", "URL", "LP" or "CustomAction". The
                                // first three get the bold style only when their value is present.
                                if (KotlinHelpers.typeHash(jSONObject4) == 1640146462) {
                                    Enum additionalContent = ValueConversions.optEnum(AdditionalContentType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, "additional_content",
                                            jSONObject4);
                                    if (additionalContent != null) {
                                        annotatedStringBuilder.addStyle(spanStyle2, optInt, optInt2);
                                        annotatedStringBuilder.addAnnotation(optInt, optInt2, "AC", KotlinHelpers.enumToString(additionalContent));
                                    }
                                }
                                if (KotlinHelpers.typeHash(jSONObject4) == -933463890 && !jSONObject4.isNull("link")) {
                                    String link = jSONObject4.optString("link");
                                    if (link != null) {
                                        annotatedStringBuilder.addStyle(spanStyle2, optInt, optInt2);
                                        annotatedStringBuilder.addAnnotation(optInt, optInt2, "URL", link);
                                    }
                                }
                                if (KotlinHelpers.typeHash(jSONObject4) == -1146353263 && !jSONObject4.isNull("linked_prompt_untyped")) {
                                    String linkedPrompt = jSONObject4.optString("linked_prompt_untyped");
                                    if (linkedPrompt != null) {
                                        annotatedStringBuilder.addStyle(spanStyle2, optInt, optInt2);
                                        annotatedStringBuilder.addAnnotation(optInt, optInt2, "LP", linkedPrompt);
                                    }
                                }
                                if (KotlinHelpers.typeHash(jSONObject4) == 759035764) {
                                    // The handler kind gets the bold style even when its "handler"
                                    // object is missing or fails to parse.
                                    annotatedStringBuilder.addStyle(spanStyle2, optInt, optInt2);
                                    JSONObject optJSONObject = jSONObject4.optJSONObject("handler");
                                    if (optJSONObject != null) {
                                        ActionTemplate handler;
                                        try {
                                            Class[] parameterTypes = {JSONObject.class};
                                            // The handler is built by reflection from the
                                            // "handler" JSON. A null result or a reflection
                                            // failure (which is stored in
                                            // `ActionTemplate.lastError`) moves on to the next
                                            // metadata range without adding a "CustomAction"
                                            // annotation.
                                            handler = (ActionTemplate) ActionModel.class.getConstructor(parameterTypes).newInstance(optJSONObject);
                                            if (handler == null) {
                                                continue;
                                            }
                                        } catch (IllegalAccessException | NoSuchMethodException | InstantiationException | InvocationTargetException e) {
                                            ActionTemplate.lastError = e;
                                            continue;
                                        }
                                        JSONObject jSONObject5 = handler.json;
                                        // Only `CUSTOM_ACTION_WITH_CALLBACK` handlers add an
                                        // annotation; other action types leave just the bold
                                        // style.
                                        if (ValueConversions.optEnum(PromptActionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, "action_type", jSONObject5)
                                                == PromptActionType.CUSTOM_ACTION_WITH_CALLBACK) {
                                            AbstractCollection parseList = ActionTemplate.parseList(jSONObject5);
                                            // The capacity comes from the list size (10 if
                                            // unknown) and is raised to at least 16.
                                            int capacity = MapSizing.mapCapacity(CollectionSizes.collectionSizeOrDefault(parseList, 10));
                                            if (capacity < 16) {
                                                capacity = 16;
                                            }
                                            Map linkedHashMap = new LinkedHashMap<>(capacity);
                                            for (ActionTemplate entry : (AbstractCollection<ActionTemplate>) parseList) {
                                                String key = entry.getString("key");
                                                // A null key or value throws and ends this
                                                // composition pass, the same way `ActivityRunner`
                                                // rejects a payload.
                                                if (key == null) {
                                                    throw CommonUtils.illegalState("Required value was null.");
                                                }
                                                String value = entry.getString("value");
                                                if (value == null) {
                                                    throw CommonUtils.illegalState("Required value was null.");
                                                }
                                                linkedHashMap.put(key, value);
                                            }
                                            // The key/value map is serialized into one string, so
                                            // a click can recover it from the annotation.
                                            annotatedStringBuilder.addAnnotation(optInt, optInt2, "CustomAction", CustomActionSerializer.INSTANCE.serialize(linkedHashMap));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Inline style triples are added after the metadata styles, over the same text.
                for (TripleHolder tripleHolder3 : (List<TripleHolder>) styleRanges) {
                    annotatedStringBuilder.addStyle((TextSpanStyle) tripleHolder3.first, ValueConversions.toInt(tripleHolder3.second), ValueConversions.toInt(tripleHolder3.third));
                }
                // Each color-override triple adds a span whose only setting is a foreground made
                // from its stored color.
                for (TripleHolder tripleHolder4 : (List<TripleHolder>) colorRanges) {
                    long colorValue = ((ColorValue) tripleHolder4.first).value;
                    int start = ValueConversions.toInt(tripleHolder4.second);
                    int end = ValueConversions.toInt(tripleHolder4.third);
                    long unspecifiedUnit = TextUnits.UNSPECIFIED;
                    long unspecifiedColor = ColorValue.UNSPECIFIED;
                    ForegroundStyle foreground = ForegroundStyles.fromColor(colorValue);
                    annotatedStringBuilder.addStyle(new TextSpanStyle(null, null, null, null, null, null, null, null, null, foreground, null, null, unspecifiedUnit, unspecifiedUnit, unspecifiedColor),
                            start, end);
                }
                // The built text is stored in the remembered slot so later passes reuse it until
                // one of the checked inputs changes.
                rememberedValue3 = annotatedStringBuilder.toAnnotatedString();
                composer.updateRememberedValue(rememberedValue3);
            }
            AnnotatedText annotatedText = (AnnotatedText) rememberedValue3;
            // `baseText` keeps the uncolored text, which the click handler below receives whatever
            // the boolean state is.
            AnnotatedText baseText = annotatedText;
            boolean copyMode = MutableState.A0A(mutableState);
            boolean textOrModeChanged = ComposeChangeBits.changedValue(composer, annotatedText) | ValueConversions.isNonZero(composer.changedBoolean(copyMode) ? 1 : 0);
            boolean displayChanged = ValueConversions.isNonZero(composer.changedLong(j2) ? 1 : 0) | textOrModeChanged;
            Object rememberedValue4 = composer.rememberedValue();
            // The display text is recomputed when the base text, the boolean state or color `j2`
            // changes, or on first composition.
            if (displayChanged || rememberedValue4 == empty) {
                // When the state is false, the display text is simply the base text.
                if (copyMode) {
                    AnnotatedStringBuilder annotatedStringBuilder = new AnnotatedStringBuilder(16);
                    annotatedStringBuilder.appendText(annotatedText);
                    // Every range returned over the full text length is recolored with `j2` on top
                    // of a copy of the base text.
                    for (AnnotationRange range : annotatedText.getRanges(0, annotatedText.length())) {
                        long unspecifiedUnit = TextUnits.UNSPECIFIED;
                        long unspecifiedColor = ColorValue.UNSPECIFIED;
                        ForegroundStyle foreground = (ForegroundStyle) new SolidForeground(j2);
                        annotatedStringBuilder.addStyle(new TextSpanStyle(null, null, null, null, null, null, null, null, null, foreground, null, null, unspecifiedUnit, unspecifiedUnit,
                                unspecifiedColor), range.start, range.end);
                    }
                    annotatedText = annotatedStringBuilder.toAnnotatedString();
                }
                composer.updateRememberedValue(annotatedText);
                rememberedValue4 = annotatedText;
            }
            AnnotatedText annotatedText2 = (AnnotatedText) rememberedValue4;
            UiModifier modifier = ResourceStrings.withTestTag(textEntity.modifier.then(MenuLayoutModifiers.bothSizeModifier), "rlts_annotatedClickableText");
            EntityTextStyle textStyle = textEntity.style;
            int colorResId = textEntity.colorResId;
            int alignment = textEntity.alignment;
            // `(i2 & 0xe000) == 0x4000` means the caller already reported a session change.
            // Otherwise, with 0x8000 set, `changedInstance` checks the session by identity.
            boolean handlerChanged = composer.changed(baseText) | ((i2 & 0xe000) == 16384 || (i2 & 0x8000) != 0 && composer.changedInstance(actionSession));
            Object rememberedValue5 = composer.rememberedValue();
            if (handlerChanged || rememberedValue5 == empty) {
                // The click handler is bound to the session and the uncolored `baseText`.
                rememberedValue5 = new AnnotatedClickHandler(actionSession, 18, baseText);
                composer.updateRememberedValue(rememberedValue5);
            }
            ClickCallback clickCallback = (ClickCallback) rememberedValue5;
            Object rememberedValue6 = composer.rememberedValue();
            // The callback for the boolean state is created only once, since it depends on nothing
            // but that remembered state.
            if (rememberedValue6 == empty) {
                rememberedValue6 = new StateToggleCallback(mutableState, 10);
                composer.updateRememberedValue(rememberedValue6);
            }
            // The display text, the entity style, the color, the alignment and both callbacks are
            // passed to `annotatedClickableText`, together with the remembered `CuifTextState`.
            ConsentImages.annotatedClickableText(cuifTextState, composer, modifier, annotatedText2, textStyle, clickCallback, (ClickCallback) rememberedValue6, colorResId, alignment, 14155776, 0);
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block captures all six arguments, so a restart re-runs with the same
            // ranges and flags.
            endRestartGroup.block = new AnnotatedTextRestartBlock(actionSession, textEntity, str, sequence, sequence2, i);
        }
    }
}
