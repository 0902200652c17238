/*
 * Acts as a two-argument composable body, a composer and a changed value, with two unrelated
 * branches chosen by stateIndex, so the five fields change meaning with the index. A nonzero index
 * renders a back stack entry's content through ComposeRenderer, using a closure it remembers and
 * rebuilds when the entry or block changes. Index 0 opens a box layout on a modifier combined with
 * a remembered function. Inside the box it emits the inner Function2 content and then the action
 * content.
 */
package app.consent;

public final class ConditionalContentBlock implements Supplier, Function2 {
    public final int stateIndex;
    public final Object owner;
    public final Object value;
    public final Object block;
    public final Object scope;
    public final Object content;

    public ConditionalContentBlock(Object scope, Object value, Object owner, Object content, Object block, int stateIndex) {
        this.stateIndex = stateIndex;
        this.owner = owner;
        this.value = value;
        this.block = block;
        this.scope = scope;
        this.content = content;
    }



    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer;
        if (stateIndex != 0)
        {
            composer = (Composer) o;
            // Skips only when the count taken from o2 is 2 and the composer is skipping. Any other
            // count forces the body to run.
            if (ComposeHelpers.getCount(o2) != 2 || !composer.isSkipping()) {
                BackStackEntry backStackEntry = (BackStackEntry) owner;
                boolean recompose2 = composer.changed(backStackEntry) | composer.changed(block);
                Object obj = block;
                Object scopeValue = scope;
                Object nextSlot = composer.nextSlot();
                // The closure is rebuilt when the back stack entry or block changed, or when the
                // slot still holds the empty marker on first composition. Otherwise the stored
                // closure is reused. A change in scope alone does not rebuild it.
                if (recompose2 || nextSlot == EmptyMarker.DEFAULT) {
                    nextSlot = new ClosureLambda(backStackEntry, scopeValue, obj, 10);
                    composer.updateValue(nextSlot);
                }
                ScalarHelpers.emitIfChanged(composer, nextSlot, backStackEntry);
                // content is cast to MapHolder here, so for a nonzero index the constructor's
                // content argument must be one. The ArgsLambda built from value and the entry is
                // remembered under key -497631156.
                ComposeRenderer.render(composer, (MapHolder) content, backStackEntry, Remembers.remember(composer, new ArgsLambda(value, 2, backStackEntry), -497631156), 384);
            } else {
                composer.skipToGroupEnd();
            }
        }
        else
        {
            Modifier modifier = (Modifier) owner;
            Object lambdaSource = value;
            Function2 function2 = (Function2) block;
            ActionContent actionContent = (ActionContent) scope;
            Function0 function0 = (Function0) content;
            composer = (Composer) o;
            int i = CommonUtils.toInt(o2);
            if (CommonUtils.shouldRecompose(composer, i, ComposeChecks.isEqual(i & 3, 2))) {
                Object nextSlot2 = composer.nextSlot();
                // The function is created only when the slot is empty. Later changes to value do
                // not replace it.
                if (nextSlot2 == EmptyMarker.DEFAULT) {
                    nextSlot2 = RememberedLambdas.create(composer, lambdaSource, 46);
                }
                Modifier modifier2 = ModifierNodeElement.combine(modifier, (Function1) nextSlot2);
                MeasurePolicy measurePolicy = BoxMeasurePolicies.measurePolicy(ColorRole.TopStart, true);

                ComposerImpl composerVar = (ComposerImpl) composer;

                int key = ComposerImpl.compoundKey(composerVar);
                CompositionContext currentLayoutInfo = ComposerImpl.currentLayoutInfo(composerVar);
                Modifier ensureComposedScoped = ComposedModifiers.ensureComposedScoped(composer, modifier2);

                // startLayout pairs with endGroup(…, true) below. The inner content and the
                // action content must be emitted between them.
                ComposerImpl.startLayout(composer, composerVar);
                LayoutModifierFactory.composeLayout(composer, measurePolicy, currentLayoutInfo, ensureComposedScoped, key);
                // The inner content runs before the action content, so it is emitted first inside
                // the box. Both must come before the endGroup that closes the layout.
                Function2.invokeComposable(composer, function2, 0);

                actionContent.render(composer, function0, 6);
                ComposerImpl.endGroup(composerVar, true);
            } else {
                composer.skipToGroupEnd();
            }
        }

        Unit unit = Unit.INSTANCE;

        return unit;
    }
}
