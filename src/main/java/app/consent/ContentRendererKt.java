/*
 * Renders consent content through a composer as nested layouts: renderContent stacks headline,
 * paragraph and disclosure text, then the content list and the optional controls, in a column.
 * renderContentList places items in a column spaced 16 apart, and renderContentListItem draws each
 * item as a row with a marker beside a column of label, description and disclosure, unless its
 * hidden binding evaluates to true. Each function opens a restart group, builds a dirty mask from
 * the caller's change flags and the composer's change checks, and skips its body when the
 * arguments are reported unchanged and the composer is skipping. It then ends the group and
 * attaches a restart scope so the call can rerun with the same arguments; every group start must
 * be paired with its end on every path.
 */
package app.consent;

import com.meta.consent.cuif.Content;
import com.meta.consent.cuif.ContentList;
import com.meta.consent.cuif.ContentListItem;
import com.meta.consent.cuif.ContentListItemBindings;
import com.meta.consent.cuif.ContentListType;
import com.meta.consent.cuif.Figure;
import com.meta.consent.cuif.LayoutBinding;
import com.meta.consent.cuif.LayoutBindingCase;

import java.util.Iterator;
import java.util.List;

/**
 * Renderers for consent content sections.
 */
public abstract class ContentRendererKt {
    /**
     * Renders a Content object as a column of its parts.
     *
     * @param composer The composer
     * @param content  The Content to render
     * @param session  The action session
     * @param changed  The change flags
     */
    public static final void renderContent(Composer composer, Content content, ActionSession session, int changed) {
        // The fixed key identifies this group across recompositions, and endRestartGroup below
        // must run on both the skip path and the render path.
        composer.startRestartGroup(458344869);
        int dirty;
        // Bits 0x6 hold the content argument's state and 0x30 the session's; the composer is asked
        // only when the caller left a slot at zero.
        if ((changed & 6) == 0) {
            dirty = ChangeChecks.changedFlag4(composer, content) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= SharedOps.toFlag32(ChangeChecks.changedParam(composer, session, changed) ? 1 : 0);
        }
        // Skipping requires 0x2 and 0x10 set with 0x1 clear (0x12 under mask 0x13) and a skipping
        // composer; otherwise every child is emitted again.
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ModifierCompanion modifier = Modifier.Companion;
            MeasurePolicy measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.Top, composer, ColorRole.Start, 0);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            int keyHash = ComposerImpl.currentKeyHash(composerImpl);
            PersistentLocalMap locals = ComposerImpl.currentLocals(composerImpl);
            Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
            // The node has to be started and its measure policy, locals, modifier and key hash set
            // before any child is emitted into it; endGroup at the end closes it.
            ComposerImpl.startDefaultNode(composer, composerImpl);
            Updater.setDefaults(composer, measurePolicy, locals, materialized, keyHash);
            Integer headline = content.headline;
            TextStyle headlineStyle = TextStyleCopier.copy(TextStyles.headline(composer), TextWeights.STRONG, 0);
            TextEntity headlineElement = new TextEntity(modifier, headlineStyle, headline, 2130969335, 0);
            // Children receive the session bits 0x70 of this mask with 0x40 forced on, so their
            // own session checks see this function's result.
            int childFlags = dirty & 0x70 | 0x40;
            ValueRendererKt.renderValue(composer, session, headlineElement, childFlags);
            Integer paragraph = content.paragraph;
            TextStyle paragraphStyle = TextStyles.caption(composer);
            ValueRendererKt.renderValue(composer, session, new TextEntity(modifier, paragraphStyle, paragraph, 2130969335, 0), childFlags);
            Integer disclosure = content.disclosure;
            TextStyle disclosureStyle = TextStyles.footnote(composer);
            ValueRendererKt.renderValue(composer, session, new TextEntity(modifier, disclosureStyle, disclosure, 2130969337, 0), childFlags);
            renderContentList(composer, content.list, session, childFlags);
            ValueRendererKt.renderValue(composer, session, content.toggle, childFlags);
            ValueRendererKt.renderValue(composer, session, content.checkbox, childFlags);
            ValueRendererKt.renderValue(composer, session, content.currentUserPic, childFlags);
            Figure it = content.figure;
            // A missing figure passes a null image, the same way the other optional parts are
            // passed as they stand.
            ValueRendererKt.renderValue(composer, session, it != null ? it.image : null, childFlags);
            ValueRendererKt.renderValue(composer, session, content.custom, childFlags);
            ValueRendererKt.renderValue(composer, session, content.select, childFlags);
            ValueRendererKt.renderValue(composer, session, content.textInput, childFlags);
            ComposerImpl.endGroup(composerImpl, true);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The scope keeps the original changed mask, not dirty, so a restart recomputes the
            // change checks from scratch.
            RestartScopes.attach(scope, session, content, changed, 6);
        }
    }

    /**
     * Renders a list of ContentListItem objects.
     *
     * @param composer The composer
     * @param list     The ContentList to render
     * @param session  The action session
     * @param changed  The change flags
     */
    public static final void renderContentList(Composer composer, ContentList list, ActionSession session, int changed) {
        // Same skip-and-restart pattern as renderContent, with the list in the 0x6 slot and the
        // session in 0x30.
        composer.startRestartGroup(1419491966);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeChecks.changedFlag4(composer, list) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= SharedOps.toFlag32(ChangeChecks.changedParam(composer, session, changed) ? 1 : 0);
        }
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            List<ContentListItem> items;
            // A null list or null items opens an empty replaceable group under a different key, so
            // endReplaceableGroup after the branch always has a group to close.
            if (list != null && (items = list.items) != null) {
                composer.startReplaceableGroup(-1665473531);
                LocalKey<ContentPresentation> presentationKey = ComponentKeys.logoStyleLocal;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                ConsentImages.readCurrent(composerImpl, presentationKey);
                // Items are spaced 16 apart in a column aligned to the start.
                SpacedArrangement spacing = Arrangement.spacedBy(16.0F);
                ModifierCompanion modifier = Modifier.Companion;
                MeasurePolicy measurePolicy = ColumnPolicies.columnMeasurePolicy(spacing, composer, ColorRole.Start, 0);
                int keyHash = ComposerImpl.currentKeyHash(composerImpl);
                PersistentLocalMap locals = ComposerImpl.currentLocals(composerImpl);
                Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
                ComposerImpl.startDefaultNode(composer, composerImpl);
                Updater.setDefaults(composer, measurePolicy, locals, materialized, keyHash);
                composer.startReplaceableGroup(1791340914);
                int index = 0;
                for (ContentListItem listItem : items) {
                    int next = index + 1;
                    // the index has overflowed past Integer.MAX_VALUE
                    if (index < 0) {
                        UnreachableMarker.throwIndexOverflow();
                        throw ThrowHelper.createAndThrow();
                    }
                    // The session state moves into the item's 0xc00 slot: dirty << 6 maps 0x30 to
                    // 0xc00. For example, dirty = 0x20 gives 0x800, plus 0x1000, for 0x1800; the
                    // index, item and type slots stay zero, so the item function queries the
                    // composer for them.
                    renderContentListItem(composer, listItem, list.type, session, index, 0x1000 | dirty << 6 & 0x1c00);
                    index = next;
                }
                // This closes both the column node and the inner replaceable group opened before
                // the loop.
                ComposerImpl.endListGroups(composerImpl);
            } else {
                composer.startReplaceableGroup(-1665473532);
            }
            ComposerImpl.endReplaceableGroup(composer);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            RestartScopes.attach(scope, session, list, changed, 5);
        }
    }

    /**
     * Renders one list item: index is zero-based and is shown as index + 1 in numbered lists, and
     * an item whose hidden binding resolves to true emits nothing but still registers a restart
     * scope. Change slots are 0x6 index, 0x30 item, 0x180 type and 0xc00 session.
     */
    public static final void renderContentListItem(Composer composer, ContentListItem item, ContentListType type, ActionSession session, int index, int changed) {
        composer.startRestartGroup(-1330803931);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = SharedOps.toFlag4(composer.changed(index) ? 1 : 0) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangeChecks.changedFlag32(composer, item);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangeChecks.changedFlag256(composer, type);
        }
        if ((changed & 0xc00) == 0) {
            // Only bit 0x1000 of the caller's mask is forwarded to the session check.
            dirty |= ExtraOps.toFlag2048(ChangeChecks.changedParamMasked(composer, session, changed & 0x1000) ? 1 : 0);
        }
        ScopeUpdateScope scope;
        int restartKind;
        attach: {
            // 0x493 masks bit 0 plus the low flag bit of each of the four slots; 1170 (0x492)
            // means all four are set and bit 0 is clear.
            if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                ContentListItemBindings bindings = item.bindings;
                Object hiddenValue = null;
                // the first case that yields a non-null value decides whether the item is hidden
                resolve: {
                    if (bindings != null) {
                        LayoutBinding hidden = bindings.getHidden();
                        if (hidden != null) {
                            List<LayoutBindingCase> cases = hidden.getCases();
                            if (cases != null) {
                                Iterator<LayoutBindingCase> iterator = cases.iterator();
                                Object caseValue;
                                do {
                                    if (!iterator.hasNext()) {
                                        break resolve;
                                    }
                                    // Each case is evaluated as a Boolean. BindingMissing stops
                                    // the search and leaves the item visible, any unknown result
                                    // type throws, and a null value moves on to the next case. For
                                    // example, cases yielding null and then true hide the item.
                                    BindingResult result = BindingEvaluator.evaluate(iterator.next(), session, Boolean.class);
                                    if (result instanceof BindingMissing) {
                                        break resolve;
                                    }
                                    if (!(result instanceof BindingValue)) {
                                        throw ErrorFactory.create();
                                    }
                                    caseValue = ((BindingValue) result).value;
                                } while (caseValue == null);
                                hiddenValue = caseValue;
                            }
                        }
                    }
                }
                // A hidden item ends its restart group before any node is started and records kind
                // 2 for the restart; with no scope it simply returns.
                if (Checks.isEqual(hiddenValue, true)) {
                    scope = composer.endRestartGroup();
                    if (scope != null) {
                        restartKind = 2;
                        break attach;
                    }
                    return;
                }
                // The first list type centers its marker vertically against the text; every other
                // or null type aligns to the top.
                VerticalAlignment verticalAlignment = type != null && type.ordinal() == 0 ? ColorRole.CenterVertically : ColorRole.Top;
                SpacedArrangement spacing = Arrangement.spacedBy(10.0F);
                ModifierCompanion modifier = Modifier.Companion;
                MeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(spacing, composer, verticalAlignment, IntHelpers.encodeFlags(48 >> 3));
                ComposerImpl composerImpl = (ComposerImpl) composer;
                long compoundKey = composerImpl.compoundKeyHash;
                PersistentLocalMap locals = ComposerImpl.currentLocals(composerImpl);
                Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
                Action<UiNode> nodeFactory = UiNodes.Constructor;
                ComposerImpl.startNode(composer, composerImpl, nodeFactory);
                BiAction<UiNode, MeasurePolicy, Unit> setMeasurePolicy = UiNodes.SetMeasurePolicy;
                Updater.set(composer, rowPolicy, setMeasurePolicy);
                BiAction<UiNode, LocalMap, Unit> setLocals = UiNodes.SetLocals;
                // The 64-bit compound key is folded to an int by XORing its high and low halves.
                BiAction localsUpdate = Updater.updateLocals(composer, locals, setLocals, (int) (compoundKey ^ compoundKey >>> 32));
                NodeAction<UiNode, Unit> applyModifier = UiNodes.ApplyModifier;
                BiAction modifierUpdate = Updater.updateModifier(composer, materialized, applyModifier);
                if (type != null) {
                    int ordinal = type.ordinal();
                    // Ordinal 0 renders the item's icon, 1 a number such as "3." for index 2, and
                    // 2 a bullet; any other or null type opens an empty group so endGroup(false)
                    // always has one to close.
                    if (ordinal == 0) {
                        composer.startReplaceableGroup(-1664673960);
                        ValueRendererKt.renderValue(composer, session, item.icon, dirty >> 6 & 0x70 | 0x40);
                    } else if (ordinal == 1) {
                        composer.startReplaceableGroup(-1664671243);
                        String number = SharedOps.appendChar(ExtraOps.newBuilder().append(index + 1), '.');
                        TextStyle style = TextStyles.caption(composer);
                        NodeAction inspector = DefaultColors.NONE;
                        TextRenderer.text(composer, new BorderStyle(inspector, 20.0F, 0.0F, 20.0F, 0.0F, 10, false), style, null, null, number,
                                null, null, 0, 6, 0, 0, 384, 0, 4024, false);
                    } else if (ordinal == 2) {
                        composer.startReplaceableGroup(-1664663600);
                        TextStyle style = TextStyles.caption(composer);
                        NodeAction inspector = DefaultColors.NONE;
                        TextRenderer.text(composer, new BorderStyle(inspector, 20.0F, 0.0F, 20.0F, 0.0F, 10, false), style, null, null, "\u2022",
                                null, null, 0, 6, 0, 0, 390, 0, 4024, false);
                    } else {
                        composer.startReplaceableGroup(-64768436);
                    }
                } else {
                    composer.startReplaceableGroup(-64768436);
                }
                ComposerImpl.endGroup(composerImpl, false);
                // The texts sit in an inner column spaced 5 apart, nested inside the row after the
                // marker.
                MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.spacedBy(5.0F), composer, ColorRole.Start, 6);
                int columnKeyHash = ComposerImpl.groupKeyHash(composerImpl);
                PersistentLocalMap columnLocals = ComposerImpl.currentLocals(composerImpl);
                Modifier columnModifier = ModifierMaterializer.materialize(composer, modifier);
                ComposerImpl.startNode(composer, composerImpl, nodeFactory);
                Updater.set(composer, columnPolicy, setMeasurePolicy);
                Updater.set(composer, columnLocals, setLocals);
                // The column reuses the locals and modifier updaters built for the row, applied
                // with the column's own key hash.
                Updater.applyKeyHash(composer, applyModifier, localsUpdate, columnKeyHash);
                Updater.set(composer, columnModifier, modifierUpdate);
                Integer label = item.label;
                TextStyle labelStyle = TextStyleCopier.copy(TextStyles.caption(composer), TextWeights.STRONG, 5);
                TextEntity labelElement = new TextEntity(modifier, labelStyle, label, 2130969335, 0);
                int childFlags = dirty >> 6 & 0x70 | 0x40;
                ValueRendererKt.renderValue(composer, session, labelElement, childFlags);
                Integer description = item.description;
                TextStyle descriptionStyle = TextStyles.caption(composer);
                ValueRendererKt.renderValue(composer, session, new TextEntity(modifier, descriptionStyle, description, 2130969335, 0), childFlags);
                Integer disclosure = item.disclosure;
                TextStyle disclosureStyle = TextStyles.footnote(composer);
                ValueRendererKt.renderValue(composer, session, new TextEntity(modifier, disclosureStyle, disclosure, 2130969337, 0), childFlags);
                // The first call closes the text column and the second closes the row.
                ComposerImpl.endGroup(composerImpl, true);
                ComposerImpl.endGroup(composerImpl, true);
            }
            scope = composer.endRestartGroup();
            if (scope == null) {
                return;
            }
            // Kind 3 marks a restart after a normal render, as opposed to kind 2 after a hidden
            // item.
            restartKind = 3;
        }
        // The restart block records the original changed mask and all arguments so the item can be
        // rendered again by itself.
        scope.block = new ContentListItemRestart(item, type, session, index, changed, restartKind);
    }
}
