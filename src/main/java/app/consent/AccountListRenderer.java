/*
 * Draws a consent-prompt custom component: one or two account avatars beside a title and subtitle,
 * inside a bordered row. render goes on only when the bound JSON has the expected type hash and
 * the component is the account-list component with parseable params. It then builds entries from
 * the "account_data" array, draws avatars through renderAvatar, and reads "title" and "subtitle"
 * from the "content" object. renderAvatar draws one profile image in a box, or only an empty group
 * when its URL is null. Groups close in reverse order of opening, and the labelled blocks let each
 * branch close exactly what it opened.
 */
package app.consent;

import com.google.common.collect.ImmutableList;
import com.meta.consent.cuif.CustomComponent;
import com.meta.consent.cuif.CustomComponentAccountList;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Declares no fields, so each render depends only on its arguments and the composer.
 */
public final class AccountListRenderer implements CustomComponentRenderer3 {
    public AccountListRenderer() {}

    /**
     * changed carries the caller's flags for url in bits 0x6 and for modifier in bits 0x30. Bit
     * 0x1 of changed1 marks url as defaulted and bit 0x2 marks modifier as defaulted. Where the
     * caller gives no flags, they are computed from the composer.
     */
    public final void renderAvatar(Composer composer, Modifier modifier, String url, int changed, int changed1) {
        Modifier modifier2 = modifier;
        composer.startRestartGroup(-591504727);
        int dirty;
        if ((changed1 & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = changed | ComposerChangedCheck.valueFlags(composer, url);
        } else {
            dirty = changed;
        }
        int defaultModifier = changed1 & 2;
        if (defaultModifier != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ComposerChangedCheck.modifierFlags(composer, modifier);
        }
        // Skips only when bit 0 is clear and bits 1 and 4 are set. Example: changed 0 and changed1
        // 3 give dirty 6 | 0x30 = 0x36, and 0x36 & 0x13 = 0x12 = 18, so a skipping composer reuses
        // the last output.
        if ((dirty & 0x13) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (defaultModifier != 0) {
                modifier2 = Modifier.EMPTY;
            }
            // A null URL opens an empty group under its own key, so the recorded structure differs
            // from the image branch. The endVoidGroup below closes the group of either branch.
            if (url == null) {
                composer.startReplaceGroup(39437874);
            } else {
                composer.startReplaceGroup(39437875);
                MeasurePolicy measurePolicy = ProfileLayout.rendererFor(MenuAlignments.TopStart, false);
                ComposerImpl composerImpl = (ComposerImpl) composer;
                int keyHash = ComposerImpl.groupKeyHash(composerImpl);
                CompositionContext currentCompositeKeyHash = ComposerImpl.currentContext(composerImpl);
                Modifier sourceCodeModifier = ComposedModifiers.ensureComposedScoped(composer, modifier2);
                ComposerImpl.prepareLayout(composer, composerImpl);
                LayoutMeasure.layout(composer, measurePolicy, currentCompositeKeyHash, sourceCodeModifier, keyHash);
                DpValue dpValue = new DpValue(0);
                InsetValues insetValues = new InsetValues(dpValue, dpValue, dpValue, dpValue);
                MenuUrl menuUrl = new MenuUrl(url);
                // The image gets a modifier from requiredPaddingAll with 40 and zero insets on all
                // four sides, the URL wrapped in MenuUrl, and the fixed text "User profile
                // picture".
                ProfileImage.show(composer, null, ModifierHelpers.applyInsets(MenuLayoutModifiers.requiredPaddingAll(Modifier.EMPTY, 40.0F), insetValues), null, null, menuUrl, "User profile picture",
                        0.0F, 48, 248);
                ComposerImpl.endGroup(composerImpl, true);
            }
            ComposerImpl.endVoidGroup(composer);
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        // When the composer returns a scope, the ProfileBlock keeps the resolved modifier with the
        // original flags, so a rerun draws the same avatar.
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new ProfileBlock(modifier2, this, url, changed, changed1);
        }
    }

    /**
     * Draws nothing but its own groups unless componentDataB is non-null and its JSON has the
     * expected type hash. The outer group opened below is closed by the final endRootGroup. The
     * group opened at the name check is closed by the endRootGroup inside the type-hash branch.
     */
    @Override
    public final void render(Composer composer, CustomComponent customComponent, BindingContext bindingContext, ComponentDataB componentDataB, int i) {
        // ready is 1 or 0. A list with at most one entry takes the single avatar branch, and the
        // second avatar is read from index 1.
        int ready = Checks.isComponentReady(customComponent, bindingContext) ? 1 : 0;
        composer.startReplaceGroup(-367015810);
        if (componentDataB != null) {
            JSONObject json = componentDataB.json;
            if (Checks.typeHash(json) == -281522192) {
                if (Checks.areEqual(customComponent.name, "ConsentPromptPluginCustomComponentAccountList")
                        && JsonMapper.getInstance().parse(CustomComponentAccountList.class, customComponent.params) != null) {
                    composer.startReplaceGroup(-770771147);
                    ModifierCompanion companion = Modifier.EMPTY;
                    // The row fills the width at height 76. It gets a border in the default shape,
                    // coloured with the overlay colour at 0.1 alpha, then 8 of padding on every
                    // side. Its children are spaced 10 apart and centred vertically.
                    Modifier rowModifier = ModifierHelpers.applyDefaults(composer, MenuLayoutModifiers.heightOf(MenuLayoutModifiers.fillWidth, 76.0F));
                    long background = ComposeColor.withAlpha(0.1F, ComposeColor.overlayColor);
                    Modifier paddedRow = ModifierSizing.paddingAllOf(BorderModifiers.border(rowModifier, Palette.defaultShape, background), 8.0F);
                    MeasurePolicy rowPolicy = RowStyles.rememberRow(SizeSpec.spacing(10.0F), composer, MenuAlignments.CenterVerticalBias, 54);
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    long hashState = composerImpl.hashState;
                    CompositionContext rowContext = ComposerImpl.currentContext(composerImpl);
                    Modifier rowSourceModifier = ComposedModifiers.ensureComposedScoped(composer, paddedRow);
                    Function0<UiNode> nodeFactory = NodeUpdaters.nodeFactory;
                    // Opens the row node, which stays open until the last endGroup of this branch,
                    // so the avatar box and the text column both become its children.
                    ComposerImpl.startNode(composer, composerImpl, nodeFactory);
                    Function2<UiNode, MeasurePolicy, Unit> setMeasurePolicy = NodeUpdaters.setMeasurePolicy;
                    LayoutMeasure.update(composer, rowPolicy, setMeasurePolicy);
                    Function2<UiNode, LocalValueMap, Unit> setLocalMap = NodeUpdaters.setLocalMap;
                    // The 64-bit hash is folded to an int by XORing its upper and lower halves:
                    // 0x0000000100000002 gives 1 ^ 2 = 3. Both updaters returned here are reused
                    // for the box and column nodes.
                    Function2 hashUpdater = LayoutMeasure.updateWithHash(composer, rowContext, setLocalMap, (int) (hashState ^ hashState >>> 32));
                    Function1<UiNode, Unit> nodeApplier = NodeUpdaters.nodeApplier;
                    Function2 modifierUpdater = LayoutMeasure.updateModifier(composer, rowSourceModifier, nodeApplier);
                    JSONArray array = json.optJSONArray("account_data");
                    ImmutableList list;
                    if (array != null) {
                        // Entries that cannot be constructed are skipped.
                        try {
                            Class[] parameterTypes = {JSONObject.class};
                            // getConstructor needs a public ComponentDataC constructor taking one
                            // JSONObject. If it is missing, or any newInstance call throws
                            // IllegalAccessException (which the inner catch does not handle), the
                            // whole list becomes empty, not just one entry.
                            Constructor constructor = ComponentDataC.class.getConstructor(parameterTypes);
                            ImmutableList.Builder builder = new ImmutableList.Builder<>();
                            int length = array.length();
                            for (int index = 0; index < length; index++) {
                                JSONObject entry = array.optJSONObject(index);
                                if (entry != null) {
                                    try {
                                        builder.add(constructor.newInstance(entry));
                                    } catch (InstantiationException | InvocationTargetException e) {}
                                }
                            }
                            list = builder.build();
                        } catch (NoSuchMethodException | IllegalAccessException e) {
                            list = ImmutableList.of();
                        }
                        if (list == null) {
                            list = ImmutableList.of();
                            Checks.checkList(list);
                        }
                    } else {
                        list = ImmutableList.of();
                        Checks.checkList(list);
                    }
                    composer.startReplaceGroup(-1100274152);
                    Modifier avatarArea = MenuLayoutModifiers.paddingAll(companion, 60.0F);
                    MeasurePolicy boxPolicy = ProfileLayout.rendererFor(MenuAlignments.TopStart, false);
                    int boxKeyHash = ComposerImpl.compoundKeyHash(composerImpl);
                    CompositionContext boxContext = ComposerImpl.currentContext(composerImpl);
                    Modifier boxSourceModifier = ComposedModifiers.ensureComposedScoped(composer, avatarArea);
                    ComposerImpl.startNode(composer, composerImpl, nodeFactory);
                    LayoutMeasure.update(composer, boxPolicy, setMeasurePolicy);
                    LayoutMeasure.update(composer, boxContext, setLocalMap);
                    LayoutMeasure.updateHash(composer, nodeApplier, hashUpdater, boxKeyHash);
                    LayoutMeasure.update(composer, boxSourceModifier, modifierUpdater);
                    ImageModifiers imageModifiers = ImageModifiers.INSTANCE;
                    String avatarUrl;
                    Modifier avatarModifier;
                    int avatarChanged;
                    // A list of zero or one entries draws a single centred avatar. With an empty
                    // list the URL is null, so renderAvatar adds only its empty group.
                    if (list.size() <= 1) {
                        composer.startReplaceGroup(-1575659967);
                        avatarUrl = list.isEmpty() ? null : ((ActionTemplate) list.get(0)).getString("profile_pic_url");
                        avatarModifier = imageModifiers.imageModifier(MenuAlignments.Center, companion);
                        // Shifting i right by 3 and masking with 0x380 keeps only bits 7 to 9.
                        // renderAvatar tests none of these (it reads 0x6, 0x30 and 0x13), so its
                        // url and modifier flags start at zero and it works both out itself.
                        // Example: i = 0x1C00 gives 0x380.
                        avatarChanged = i >> 3 & 0x380;
                    } else {
                        // Two accounts are drawn as overlapping avatars.
                        composer.startReplaceGroup(-1575533735);
                        // The first entry is drawn in front (z index 2) at the bottom start, and
                        // the second behind it (z index 1) at the bottom centre. Entries after
                        // index 1 are not drawn.
                        String firstUrl = ((ActionTemplate) list.get(0)).getString("profile_pic_url");
                        ZIndexModifier frontLayer = new ZIndexModifier(2.0F);
                        Modifier frontModifier = imageModifiers.imageModifier(MenuAlignments.BottomStart, frontLayer);
                        avatarChanged = i >> 3 & 0x380;
                        renderAvatar(composer, frontModifier, firstUrl, avatarChanged, 0);
                        avatarUrl = ((ActionTemplate) list.get(1)).getString("profile_pic_url");
                        ZIndexModifier backLayer = new ZIndexModifier(1.0F);
                        avatarModifier = imageModifiers.imageModifier(MenuAlignments.BottomCenter, backLayer);
                    }
                    renderAvatar(composer, avatarModifier, avatarUrl, avatarChanged, 0);
                    // Closes, in order, the branch group, the box node (with ready as its flag)
                    // and the avatar-box group. This leaves the row open for the column.
                    ComposerImpl.endGroup(composerImpl, false);
                    ComposerImpl.endGroup(composerImpl, ready != 0);
                    ComposerImpl.endGroup(composerImpl, false);
                    MeasurePolicy columnPolicy = ContextMenuStyleKt.rememberStyle(SizeSpec.spacing(5.0F), composer, MenuAlignments.StartBias, 6);
                    int columnKeyHash = ComposerImpl.compoundKeyHash(composerImpl);
                    CompositionContext columnContext = ComposerImpl.currentContext(composerImpl);
                    Modifier columnSourceModifier = ComposedModifiers.ensureComposedScoped(composer, companion);
                    ComposerImpl.startNode(composer, composerImpl, nodeFactory);
                    LayoutMeasure.update(composer, columnPolicy, setMeasurePolicy);
                    LayoutMeasure.update(composer, columnContext, setLocalMap);
                    LayoutMeasure.updateHash(composer, nodeApplier, hashUpdater, columnKeyHash);
                    LayoutMeasure.update(composer, columnSourceModifier, modifierUpdater);
                    JSONObject titleContent = json.optJSONObject("content");
                    // The inner label collects every failure: no "content" object, a constructor
                    // that cannot be found or throws, a null template, or a null "title". Those
                    // paths open and close an empty group under the neighbouring key. A title that
                    // is found draws its text and jumps past them.
                    titleBlock: {
                        missingTitle: {
                            if (titleContent != null) {
                                ActionTemplate template;
                                try {
                                    Class[] parameterTypes = {JSONObject.class};
                                    template = (ActionTemplate) ComponentDataA.class.getConstructor(parameterTypes).newInstance(titleContent);
                                    if (template == null) {
                                        break missingTitle;
                                    }
                                } catch (IllegalAccessException | NoSuchMethodException | InstantiationException | InvocationTargetException e) {
                                    // Only the latest failure is kept in the static lastError,
                                    // since each later failure overwrites it.
                                    ActionTemplate.lastError = e;
                                    break missingTitle;
                                }
                                String title = template.getString("title");
                                if (title != null) {
                                    composer.startReplaceGroup(2258373);
                                    TextStyle titleStyle = Typography.titleStyle(composer);
                                    FontWeightValues weight = FontWeightValues.defaultWeight;
                                    TextBox.ConsentItem(composer, ResourceKeyProvider.withTestTag(companion, "rlts_accountListTitle"), titleStyle, weight, null, title, null, null, 0,
                                            0, 0, 0, 24960, 0, 4072, false);
                                    ComposerImpl.endGroup(composerImpl, false);
                                    break titleBlock;
                                }
                            }
                        }
                        composer.startReplaceGroup(2258372);
                        ComposerImpl.endGroup(composerImpl, false);
                    }
                    // "content" is read and constructed again, apart from the title, so a failure
                    // in one does not stop the other from being tried.
                    JSONObject subtitleContent = json.optJSONObject("content");
                    subtitleBlock: {
                        missingSubtitle: {
                            if (subtitleContent != null) {
                                ActionTemplate template;
                                try {
                                    Class[] parameterTypes = {JSONObject.class};
                                    template = (ActionTemplate) ComponentDataA.class.getConstructor(parameterTypes).newInstance(subtitleContent);
                                    if (template == null) {
                                        break missingSubtitle;
                                    }
                                } catch (IllegalAccessException | NoSuchMethodException | InstantiationException | InvocationTargetException e) {
                                    ActionTemplate.lastError = e;
                                    break missingSubtitle;
                                }
                                String subtitle = template.getString("subtitle");
                                if (subtitle != null) {
                                    composer.startReplaceGroup(2528321);
                                    TextStyle subtitleStyle = Typography.subtitleStyle(composer);
                                    TextBox.ConsentItem(composer, ResourceKeyProvider.withTestTag(companion, "rlts_accountListSubtitle"), subtitleStyle, null, null, subtitle, null,
                                            null, 2130969337, 0, 0, 0, 384, 0, 4080, false);
                                    // Leaves its group open. It is closed by the same endGroup
                                    // as the empty branch below.
                                    break subtitleBlock;
                                }
                            }
                        }
                        // Failure path for the subtitle: it opens an empty group, which the
                        // endGroup right after the block closes, just as it closes the subtitle's
                        // group on success.
                        composer.startReplaceGroup(2528320);
                    }
                    ComposerImpl.endGroup(composerImpl, false);
                    // Closes the column node and then the row node, both with ready as the flag.
                    ComposerImpl.endGroup(composerImpl, ready != 0);
                    ComposerImpl.endGroup(composerImpl, ready != 0);
                } else {
                    composer.startReplaceGroup(-770771148);
                }
                ComposerImpl.endRootGroup(composer);
            }
        }
        ComposerImpl.endRootGroup(composer);
    }

    /**
     * Ignores its int argument and builds the same field-less renderer as the no-argument
     * constructor.
     */
    public AccountListRenderer(int i) {}
}
