/*
 * Draws the body of one list item inside a row scope. A 12 dp horizontally padded row with 10 dp
 * spacing and vertically centred children holds three parts in order: an optional leading item, a
 * column with the title and an optional subtitle, and the trailing content. The seven captured
 * fields are set once in the constructor and read on each invocation. The selected flag picks the
 * colour resource for both texts, and the shared interaction source is passed to each text call.
 */
package app.consent;

public final class ListItemContentLambda extends ComposeLambdaBase implements Function3 {
    public final Function2<Composer, Integer, Unit> $leadingItem;
    public final String $titleText;
    public final String $titleTextContentDescription;
    public final Function2<Composer, Integer, Unit> $trailingContent;
    public final InteractionSource $interactionSource;
    public final boolean $selected;
    public final String $subtitleText;

    @Override
    public final Object invoke(Object rowScope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = CommonUtils.toInt(changedArg);
        ComposeChecks.checkNotNull(rowScope, 0);
        // The body is skipped when bit 4 of the changed value is set and bit 0 is clear (for
        // example 0x10), and the composer allows skipping.
        if ((intValue & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            VerticalAlignment alignment = Alignments.CENTER_VERTICALLY;
            ArrangementSpec arrangement = SpacingFactory.of(10.0F);
            ModifierCompanion companion = Modifier.INSTANCE;
            Modifier rowModifier = ModifierSizing.padding(companion, 12.0F, 0.0F).then(SizeModifiers.verticalSizeModifier);
            MeasurePolicy rowPolicy = RowMeasurePolicies.rowMeasurePolicy(arrangement, composer, alignment, 54);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            long keyHash = composerImpl.compoundKeyHash;
            CompositionLocalMap localMap = ComposerImpl.currentLocalMap(composerImpl);
            Modifier rowComposed = ComposedModifiers.ensureComposedScoped(composer, rowModifier);
            Function0<UiNode> constructor = NodeOps.CONSTRUCTOR;
            ComposerImpl.startNode(composer, composerImpl, constructor);
            Function2<UiNode, MeasurePolicy, Unit> setMeasurePolicy = NodeOps.SET_MEASURE_POLICY;
            NodeUpdater.set(composer, rowPolicy, setMeasurePolicy);
            Function2<UiNode, CompositionLocals, Unit> setLocalMap = NodeOps.SET_LOCAL_MAP;
            // Folds the 64-bit compound key into an int the same way Long.hashCode does: the high
            // half is XORed into the low half.
            Function2 setKeyHash = NodeUpdater.setLocals(composer, localMap, setLocalMap, (int) (keyHash ^ keyHash >>> 32));
            Function1<UiNode, Unit> applyNode = NodeOps.APPLY_NODE;
            Function2 setModifier = NodeUpdater.setModifier(composer, rowComposed, applyNode);
            Function2<Composer, Integer, Unit> function2 = this.$leadingItem;
            // Different replace-group keys for the present and absent leading item keep the two
            // layouts in separate slot regions.
            if (function2 != null) {
                composer.startReplaceGroup(1334189086);
                Function2.call(composer, function2, 0);
            } else {
                composer.startReplaceGroup(1334218877);
            }
            // The leading group closes before the column node starts, so the column becomes a
            // sibling of the leading item inside the row.
            ComposerImpl.endGroup(composerImpl, false);
            Modifier columnModifier = ShadowModifiers.modifierShadow(companion, true);
            MeasurePolicy columnPolicy = ColumnMeasurePolicies.columnMeasurePolicy(SpacingFactory.TOP, composer, Alignments.START, 0);
            int columnKeyHash = ComposerImpl.keyHash(composerImpl);
            CompositionLocalMap columnLocalMap = ComposerImpl.currentLocalMap(composerImpl);
            Modifier columnComposed = ComposedModifiers.ensureComposedScoped(composer, columnModifier);
            ComposerImpl.startNode(composer, composerImpl, constructor);
            NodeUpdater.set(composer, columnPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, columnLocalMap, setLocalMap);
            NodeUpdater.updateKeyHash(composer, applyNode, setKeyHash, columnKeyHash);
            NodeUpdater.set(composer, columnComposed, setModifier);
            // The title carries its content description and uses the primary typography style;
            // selected switches between two colour resources.
            MenuItemTextKt.renderText(this.$interactionSource, composer, null, Typography.primaryStyle(composer), null, null, this.$titleText, this.$titleTextContentDescription, null, this.$selected ? 2130969344 : 2130969335, 0, 384, 488);
            String str = this.$subtitleText;
            // Only null is checked here, so an empty subtitle string is still passed on to the
            // text call.
            if (str != null) {
                composer.startReplaceGroup(-977040813);
                MenuItemTextKt.renderText(this.$interactionSource, composer, null, Typography.secondaryStyle(composer), null, null, str, null, null, this.$selected ? 2130969243 : 2130969337, 0, 384, 1000);
            } else {
                composer.startReplaceGroup(-976784226);
            }
            // Groups close in reverse order: the subtitle replace group, then the column node,
            // then, after the trailing content, the row node.
            ComposerImpl.endGroup(composerImpl, false);
            ComposerImpl.endGroup(composerImpl, true);
            Function2.call(composer, this.$trailingContent, 0);
            ComposerImpl.endGroup(composerImpl, true);
        }
        return Unit.Instance;
    }

    /**
     * The arity 3 passed to the base matches invoke(rowScope, composer, changed).
     */
    public ListItemContentLambda(InteractionSource interactionSource, String titleText, String titleTextContentDescription, String subtitleText, Function2 leadingItem, Function2 trailingContent, boolean selected) {
        super(3);
        this.$leadingItem = leadingItem;
        this.$trailingContent = trailingContent;
        this.$selected = selected;
        this.$titleText = titleText;
        this.$interactionSource = interactionSource;
        this.$titleTextContentDescription = titleTextContentDescription;
        this.$subtitleText = subtitleText;
    }
}
