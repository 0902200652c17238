/*
 * Renders the linked-accounts facepile custom component as a row of overlapping round avatars. The
 * render method parses the component's JSON params into a CustomComponentFacePile. It draws the
 * first visibleContainerCount - 1 profile photos 44 units apart, so each 60-unit avatar overlaps
 * the next by 16. Each avatar may carry the badge URL from badgeUrlsLight at the same index. When
 * photos are left over, a bordered "+N" badge takes the next slot. Every branch starts and ends
 * matching composer groups, with its own group key, so the group structure stays consistent
 * between recompositions.
 */
package app.consent;

import com.meta.consent.cuif.CustomComponent;
import com.meta.consent.cuif.CustomComponentFacePile;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Has no fields, so everything a render needs comes from its arguments and from composition
 * locals.
 */
public final class FacepileComponentRenderer implements CustomComponentRenderer3 {
    public FacepileComponentRenderer() {}

    @Override
    public final void render(Composer composer, CustomComponent customComponent, BindingContext bindingContext, ComponentDataB componentDataB, int n) {
        // The flag returned here is passed to several endGroup calls below and also appears in the
        // single-element shortcut of the take step.
        boolean bl = Checks.checkArgs(customComponent, bindingContext);
        composer.startReplaceGroup(838897388);
        LocalKey<EntityRepository> logoStyleLocal = ConsentImages.logoStyleLocal;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Only overflowColor is read from this repository, as the border colour of the "+N" badge.
        EntityRepository repository = (EntityRepository) CompositionLocals.consume(composerImpl, logoStyleLocal);
        CustomComponentFacePile pile;
        // Rendering happens only when the name matches and the params parse to a non-null object;
        // otherwise the else branch opens an empty group.
        if (Checks.areEqual(customComponent.name, "ConsentPromptPluginCustomComponentsLinkedAccountsFacepile")
                && (pile = (CustomComponentFacePile) JsonMapper.get().parse(CustomComponentFacePile.class, customComponent.params)) != null) {
            composer.startReplaceGroup(-1435045764);
            // An empty photo list leaves the group empty, so nothing is drawn.
            if (!pile.profilePhotoUrls.isEmpty()) {
                // Horizontal step between avatar origins: a 60-unit avatar minus a 16-unit
                // overlap, giving 44.
                float f = 60.0f - 16.0f;
                // One container is kept for the overflow badge. For example, visibleContainerCount
                // 3 gives n2 = 2 photo avatars.
                int n2 = pile.visibleContainerCount - 1;
                // Built as "+" plus the count of photos not shown: 5 photos with n2 = 2 give "+3".
                // It is computed even when no badge is drawn.
                String overflowLabel = CommonUtils.appendToString(BooleanUtils.newStringBuilder().append('+'), pile.profilePhotoUrls.size() - n2);
                List<String> list = pile.profilePhotoUrls;
                Checks.checkNotNullAt(list, 0);
                // A visibleContainerCount of 0 makes n2 = -1, which throws "Requested element
                // count -1 is less than zero.".
                if (n2 < 0) {
                    throw ExceptionFactory.countError("Requested element count ", " is less than zero.", n2);
                }
                // The first n2 photo URLs are drawn as avatars
                List visible;
                // Copies the first n2 URLs. If n2 is 0 the result is empty, and if n2 is at least
                // the list size the whole list is copied.
                take: {
                    if (n2 != 0) {
                        if (list instanceof Collection) {
                            if (n2 >= list.size()) {
                                visible = ListUtils.toList(list);
                                break take;
                            }
                            if (n2 == (bl ? 1 : 0)) {
                                visible = Checks.listOf(ListUtils.first(list));
                                break take;
                            }
                        }
                        // General path: copy items one by one until n2 of them are taken.
                        ArrayList taken = KotlinReflection.newArrayList(n2);
                        Iterator iterator = list.iterator();
                        int count = 0;
                        while (iterator.hasNext()) {
                            taken.add(iterator.next());
                            if (++count == n2) {
                                break;
                            }
                        }
                        visible = UnreachableMarker.toReadOnlyList(taken);
                    } else {
                        visible = EmptyList.INSTANCE;
                    }
                }
                // n3 is 1 only when some photos do not fit. For example, 3 photos with n2 = 2 draw
                // 2 avatars plus a "+1" badge.
                int size = pile.profilePhotoUrls.size();
                int n3 = 0;
                if (size > n2) {
                    n3 = 1;
                }
                // n4 counts every slot drawn. With n4 = 3 the span f2 is 2 * 44 + 60 = 148.
                int n4 = visible.size() + n3;
                float f2 = (n4 - 1) * f + 60.0f;
                Modifier modifier = Modifier.Companion;
                // Modifier for the outer row, built by applying 72 through horizontalPadding and
                // then 5 through withPadding.
                Modifier modifier3 = ModifierSizing.withPadding(DefaultColors2.horizontalPadding(DefaultColors2.bothSizeModifier, 72.0f), 5.0f);
                LayoutPolicy rowPolicy = LayoutFactory.create(SizeSpec.CENTERED, composer, MenuAlignments.CenterVerticalBias, 54);
                // The long is folded into an int by XOR-ing its high and low halves before it is
                // used as the compound hash.
                long l = composerImpl.A06;
                LayoutInfo layoutInfo = ComposerImpl.A04(composerImpl);
                Modifier modifier4 = ComposedModifiers.ensureComposedScoped(composer, modifier3);
                Action<AnimationTarget> action = ContentAnimation.nodeFactory;
                // The row node is emitted in this order: create the node, then set its measure
                // policy, locals with hash, and modifier. The stack box at 86-93 and the badge box
                // at 122-129 repeat the same sequence.
                ComposerImpl.A0K(composer, composerImpl, action);
                Function2<AnimationTarget, LayoutPolicy, Unit> measurePolicyUpdater = ContentAnimation.measurePolicyUpdater;
                LayoutMeasure.set(composer, rowPolicy, measurePolicyUpdater);
                Function2<AnimationTarget, LocalsMap, Unit> function2 = ContentAnimation.localsUpdater;
                Function2 f3 = LayoutMeasure.setLocalsAndHash(composer, layoutInfo, function2, (int) (l ^ l >>> 32));
                Function1<AnimationTarget, Unit> modifierUpdater = ContentAnimation.modifierUpdater;
                Function2 f4 = LayoutMeasure.modifierSetter(composer, modifier4, modifierUpdater);
                // The stack box is sized from f2, the span of all overlapping slots, and from the
                // 60-unit avatar size.
                Modifier stackModifier = DefaultColors2.requiredHorizontalPadding(DefaultColors2.paddingStart(modifier, f2), 60.0f);
                // Aligned to TopStart, so every slot offset is measured from the start edge of the
                // stack.
                LayoutPolicy stackPolicy = ComposeRenderer.boxPolicy(MenuAlignments.TopStart, false);
                int n5 = ComposerImpl.A01(composerImpl);
                LayoutInfo stackLayoutInfo = ComposerImpl.A04(composerImpl);
                Modifier modifier5 = ComposedModifiers.ensureComposedScoped(composer, stackModifier);
                ComposerImpl.A0K(composer, composerImpl, action);
                LayoutMeasure.set(composer, stackPolicy, measurePolicyUpdater);
                LayoutMeasure.set(composer, stackLayoutInfo, function2);
                LayoutMeasure.applyHash(composer, modifierUpdater, f3, n5);
                LayoutMeasure.set(composer, modifier5, f4);
                composer.startReplaceGroup(-763200758);
                int n6 = 0;
                for (Object item : visible) {
                    int next = n6 + 1;
                    // Guards the running index against int overflow before it is used.
                    if (n6 < 0) {
                        UnreachableMarker.throwIndexOverflow();
                        throw ArithmeticOverflow.createAndThrow();
                    }
                    String photoUrl = (String) item;
                    List badgeUrlsLight = pile.badgeUrlsLight;
                    Checks.checkNotNullAt(badgeUrlsLight, 0);
                    // The badge is null when badgeUrlsLight has fewer entries than there are
                    // avatars.
                    String badgeUrl = (String) (n6 < badgeUrlsLight.size() ? badgeUrlsLight.get(n6) : null);
                    // The avatar at index i sits at i * 44: 0, 44 and 88 for three avatars.
                    float offset = n6 * f;
                    OffsetSpec offsetSpec = new OffsetSpec(0, offset);
                    // Earlier avatars get larger stack-order values (n4 - i, so 3, 2, 1 for n4 =
                    // 3), while the overflow badge gets 0.
                    TextRenderer.renderAvatar(composer, DefaultColors2.requiredPaddingAll(modifier.then(new OffsetModifier(offsetSpec, offset)), 60.0f).then(new StackOrderModifier(n4 - n6)), bindingContext, photoUrl, badgeUrl,
                            n >> 3 & 0xE | 8, 0);
                    n6 = next;
                }
                ComposerImpl.endGroup(composerImpl, false);
                // The badge is drawn only when photos were left out.
                if (n3 != 0) {
                    composer.startReplaceGroup(2111074699);
                    // Placed in the slot right after the last avatar: n2 = 2 puts it at 88.
                    float offset = f * n2;
                    Modifier sizedModifier = DefaultColors2.requiredPaddingAll(modifier, 60.0f);
                    OffsetSpec offsetSpec = new OffsetSpec(0, offset);
                    Modifier orderedModifier = sizedModifier.then(new OffsetModifier(offsetSpec, offset)).then(new StackOrderModifier(0.0f));
                    long l2 = repository.overflowColor;
                    // Border drawn with BadgeShape in the repository's overflow colour.
                    Modifier badgeModifier = BorderModifiers.border(orderedModifier, BadgeShape.SHAPE, l2);
                    LayoutPolicy badgePolicy = ComposeRenderer.boxPolicy(MenuAlignments.Center, false);
                    int n7 = ComposerImpl.A01(composerImpl);
                    LayoutInfo badgeLayoutInfo = ComposerImpl.A04(composerImpl);
                    Modifier composedBadgeModifier = ComposedModifiers.ensureComposedScoped(composer, badgeModifier);
                    ComposerImpl.A0K(composer, composerImpl, action);
                    LayoutMeasure.set(composer, badgePolicy, measurePolicyUpdater);
                    LayoutMeasure.set(composer, badgeLayoutInfo, function2);
                    LayoutMeasure.applyHash(composer, modifierUpdater, f3, n7);
                    LayoutMeasure.set(composer, composedBadgeModifier, f4);
                    // Shows the "+N" label centred inside the badge box.
                    ConsentTexts.ConsentItem(composer, null, Typography.A00(composer), FontWeightValues.LABEL, null, overflowLabel, null, null, 0, 0, 0, 0, 24576, 0, 4076, false);
                    ComposerImpl.endGroup(composerImpl, bl);
                } else {
                    // An empty group with its own key keeps the group count equal to that of the
                    // badge branch.
                    composer.startReplaceGroup(2111711842);
                }
                // Closes the badge-or-empty branch group; the next two calls close the stack and
                // the row opened above, innermost first.
                ComposerImpl.endGroup(composerImpl, false);
                ComposerImpl.endGroup(composerImpl, bl);
                ComposerImpl.endGroup(composerImpl, bl);
            }
        } else {
            composer.startReplaceGroup(-1435045765);
        }
        ComposerImpl.endGroup(composerImpl, false);
        ComposerImpl.endGroup(composerImpl, false);
    }

    /**
     * The int argument is ignored.
     */
    public FacepileComponentRenderer(int i) {}
}
