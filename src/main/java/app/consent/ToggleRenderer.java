/*
 * Renders a consent toggle as a row that holds a text column and a switch. It merges changed flags
 * for the toggle and session, and skips when nothing changed. Otherwise it asks the session for a
 * MutableState tracking the toggle and picks the on or off label and description from that state.
 * It reads whether controls are enabled, then draws the label, an optional description and the
 * switch, whose callback reaches the state through a shared ObjectRef. On exit it passes its
 * arguments to the restart scope.
 */
package app.consent;

import androidx.compose.runtime.MutableState;

import com.meta.consent.cuif.Toggle;

public abstract class ToggleRenderer {

    public static final void render(Composer composer, Toggle toggle, ActionSession session, int i) {
        composer.startRestartGroup(658570504);
        int changedFlags;
        // When bits 1–2 (mask 6) of i are unset, the caller gave no change information for toggle,
        // so it is computed here and merged with i. Bits 4–5 (mask 48) play the same part for
        // session below.
        if ((i & 6) == 0) {
            changedFlags = ComposeChecks.changedBits(composer, toggle) | i;
        } else {
            changedFlags = i;
        }

        if ((i & 48) == 0) {
            changedFlags |= ComposeHelpers.toBit(ComposeChecks.changedWith(composer, session, i) ? 1 : 0);
        }

        // Skipping needs bit 0 clear and bits 1 and 4 set. For example, 18 (16 + 2) skips on a
        // skipping composer, while 19 (19 & 19 = 19) and 2 (2 & 19 = 2) never skip.
        if ((changedFlags & 19) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ModifierCompanion d = Modifier.Companion;

            SizeElement fillElement = DefaultColors2.Default;

            MeasurePolicy styleFor = RowPolicyFactory.styleFor(SpacingFactory.medium, composer, ColorRole.TopBias, 6);

            ComposerImpl composerVar = (ComposerImpl) composer;

            long l = composerVar.key;
            // Folds the 64-bit key into an int by xoring its two halves. Key 0x100000002 gives 1 ^
            // 2 = 3.
            int intBoth = (int) (l ^ (l >>> 32));

            CompositionContext currentLayoutInfo = ComposerImpl.currentLayoutInfo(composerVar);


            Modifier ensureComposedScoped = ComposedModifiers.ensureComposedScoped(composer, fillElement);

            Function0<UiNode> stateFactory = ContentAnimation.stateFactory;


            ComposerImpl.bindEffect(composer, composerVar, stateFactory);

            Function2<UiNode, MeasurePolicy, Unit> measureLambda = ContentAnimation.measureLambda;


            LayoutModifierFactory.setMeasurePolicy(composer, styleFor, measureLambda);
            Function2<UiNode, LocalMap, Unit> sizeLambda = ContentAnimation.sizeLambda;

            // The localsSetter and modifierSetter made for the outer row are reused by the inner
            // text column below.
            Function2 localsSetter = LayoutModifierFactory.measurePolicyNode(composer, currentLayoutInfo, sizeLambda, intBoth);


            Function1<UiNode, Unit> positionLambda = ContentAnimation.positionLambda;


            Function2 modifierSetter = LayoutModifierFactory.modifierNode(composer, ensureComposedScoped, positionLambda);

            ObjectRef holder = ObjectRef.create();

            String apply = toggle.name;

            boolean changed = composer.changed(toggle);
            Object nextSlot = composer.nextSlot();


            // The LambdaTask is recreated when toggle changed or the slot is still empty, and
            // reused otherwise. createState then gets toggle.name as both string arguments.
            if (changed || nextSlot == EmptyMarker.DEFAULT) {
                nextSlot = new LambdaTask(toggle, 41);
                composer.updateValue(nextSlot);
            }


            MutableState createState = session.createState(toggle, apply, apply, (Function0) nextSlot);


            // Storing the state in holder lets the DispatchingLambda and the later checked read
            // reach the same state.
            holder.element = createState;


            Integer label = toggle.label;

            Number description = toggle.description;


            // When the state is not toggled, labelOff and descriptionOff each replace their
            // default only if non-null. A toggle with labelOff but no descriptionOff shows
            // labelOff with the normal description.
            if (!((ToggleState2) createState.getValue()).toggled) {


                Integer labelOff = toggle.labelOff;


                if (labelOff != null) {
                    label = labelOff;

                }


                Number descriptionOff = toggle.descriptionOff;


                if (descriptionOff != null) {


                    description = descriptionOff;
                }
            }


            // enabled stays false when toggle.disabled is true. Otherwise it is read from
            // controlsEnabledLocal.
            boolean enabled = false;

            if (!Checks.valueEquals(toggle.disabled, true)) {

                // Each branch opens a group under its own key and closes it with the endGroup(…,
                // false) that follows.
                composer.startReplaceableGroup(1026172125);


                enabled = CompositionLocalReader.readBoolean(composerVar, ComponentKeys.controlsEnabledLocal);

                ComposerImpl.endGroup(composerVar, false);
            } else {

                composer.startReplaceableGroup(1746566040);


                ComposerImpl.endGroup(composerVar, false);
            }


            Modifier toggleVisibility = ModifierNodeElement.toggleVisibility(d, false);


            // The text column uses toggleVisibility false and 5.0f spacing at StartBias. The
            // endGroup(…, true) after the description closes it.
            MeasurePolicy styleFor2 = ModifierFactory.styleFor(SpacingFactory.of(5.0f), composer, ColorRole.StartBias, 6);


            int iD = ComposerImpl.nodeIndex(composerVar);


            CompositionContext currentLayoutInfo2 = ComposerImpl.currentLayoutInfo(composerVar);

            Modifier ensureComposedScoped2 = ComposedModifiers.ensureComposedScoped(composer, toggleVisibility);


            ComposerImpl.bindEffect(composer, composerVar, stateFactory);

            LayoutModifierFactory.setMeasurePolicy(composer, styleFor2, measureLambda);

            LayoutModifierFactory.setMeasurePolicy(composer, currentLayoutInfo2, sizeLambda);


            LayoutModifierFactory.setCompositeKey(composer, positionLambda, localsSetter, iD);

            LayoutModifierFactory.setMeasurePolicy(composer, ensureComposedScoped2, modifierSetter);

            TextStyle bodyStyle = Typography.body(composer);


            TextStyle labelStyle = TextStyleFactory.createTextStyle(bodyStyle, FontWeightValues.Medium, 5);


            // (changedFlags & 112) | 64 keeps bits 4–6 and sets bit 6. Flags 48 become 112, and
            // flags 0 become 64.
            TextRenderer.renderValue(composer, (BindingContext) session, new TextEntity(d, labelStyle, label, 2130969335, 0), (changedFlags & 112) | 64);

            // A null description still opens a group, under a key one below the non-null branch's
            // key, so the endGroup(…, false) below always has a group to close.
            if (description == null) {
                composer.startReplaceableGroup(-1285116834);


            } else {

                composer.startReplaceableGroup(-1285116833);


                Integer descriptionId = description.intValue();

                TextStyle descriptionStyle = Typography.body(composer);

                TextRenderer.renderValue(composer, (BindingContext) session, new TextEntity(d, descriptionStyle, descriptionId, 2130969335, 0), (changedFlags & 112) | 64);
            }


            // The first call closes the description group and the second closes the text column.
            // The row stays open for the switch.
            ComposerImpl.endGroup(composerVar, false);
            ComposerImpl.endGroup(composerVar, true);

            boolean checked = ((ToggleState2) ((MutableState) holder.element).getValue()).toggled;


            DispatchingLambda onToggle = new DispatchingLambda(holder, toggle, session, 7);


            // The switch takes checked from the state, enabled from above, and onToggle built from
            // holder, toggle and session with index 7.
            SwitchRenderer.render(null, composer, ResourceStrings.get(d, "rlts_toggle"), null, onToggle, 384, 24, checked, enabled);

            // Closes the outer row opened near the top of this branch.
            ComposerImpl.endGroup(composerVar, true);
        }

        RecomposeScope endRestartGroup = composer.endRestartGroup();
        // endRestartGroup can return null. Only a non-null scope receives session, toggle, the
        // original i and 23 through setRecomposeBlock.
        if (endRestartGroup != null) {
            ScopeUpdater.setRecomposeBlock(endRestartGroup, session, toggle, i, 23);
        }
    }

    /**
     * A shared Function4 form of the toggle renderer taking a Toggle, a BindingContext, a composer
     * and flags. It is built once from ToggleComposables.INSTANCE under a fixed key.
     */
    public static Function4<Toggle, BindingContext, Composer, Integer, Unit> renderer = ComposableLambda.composable(ToggleComposables.INSTANCE, 1285801237);
}
