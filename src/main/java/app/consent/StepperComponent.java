/*
 * Draws a progress bar for a stepper inside a padded row. The total and current step counts are
 * read from strings on the Stepper, with the current step kept within 1..total.
 */
package app.consent;

import com.meta.consent.cuif.Stepper;

public abstract class StepperComponent {
    public static final void renderStepper(Composer composer, Stepper stepper, ActionSession session, int changed) {
        int highlightedSteps;
        int totalSteps;
        composer.startRestartGroup(990819661);
        int exprIdx = changed;
        if ((changed & 6) == 0) {
            exprIdx = ChangedFlags.changedArg0(composer, stepper) | changed;
        }
        // Only bits 0x3 are tested here, so the stepper's slot decides skipping and session has no
        // flag slot of its own.
        if ((exprIdx & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Parse the step counts, falling back to and clamping at one step
            String stepperRepeatString = stepper.stepCount;
            totalSteps = 1;
            // A null string, or a null result from parseNumber, keeps the default of 1.
            Number parsed = stepperRepeatString != null ? ParseHelpers.parseNumber(stepperRepeatString) : null;
            if (parsed != null) {
                totalSteps = parsed.intValue();
            }
            if (totalSteps < 1) {
                totalSteps = 1;
            }

            String currentStepString = stepper.currentStep;
            int currentStep = 1;
            // For example, stepCount "3" and currentStep "5" give total 3 and current 3, and
            // stepCount "0" gives total 1.
            if (currentStepString != null && (parsed = ParseHelpers.parseNumber(currentStepString)) != null) {
                currentStep = parsed.intValue();
            }
            if (currentStep < 1) {
                currentStep = 1;
            }
            if (currentStep > totalSteps) {
                currentStep = totalSteps;
            }
            highlightedSteps = currentStep;

            ProviderBase<EntityRepository> logoStylePrvdr = ComponentKeys.logoStyleLocal;
            ComposerImpl composer2 = (ComposerImpl) composer;
            CompositionLocalReader.subscribe(composer2, logoStylePrvdr);
            EmptyModifier baseModifier = Modifier.EMPTY;

            // Insets of 0, 54, 0, 20 are applied to the row, and its children are centred
            // horizontally with 8 between them.
            Modifier padded = ModifierSizing.withInsets(Segments.bothSizeModifier, 0.0f, 54.0f, 0.0f, 20.0f);

            HorizontalAlignment centerHorizontal = MenuAlignments.CenterHorizontalBias;
            AlignmentArrangement centeredArrangement = new AlignmentArrangement(centerHorizontal, 1);
            OffsetBlock spacing = new OffsetBlock(centeredArrangement, 8.0f, true);
            MeasurePolicy columnPolicy = RowLayoutFactory.createLayout(
                    spacing, composer, MenuAlignments.TopBias, 6);
            int contentHashBits = ComposerImpl.currentGroupId(composer2);
            LayoutInfo contentLocalMap = ComposerImpl.getCurrentCompositionLocalMap(composer2);
            Modifier contentModifier = ComposedModifiers.ensureComposedScoped(composer, padded);
            ComposerImpl.startDefaultNode(composer, composer2);
            LayoutModifierFactory.materialized(composer, columnPolicy, contentLocalMap, contentModifier, contentHashBits);

            // The bar is sized 398 wide and 8 high and receives the clamped total and current
            // counts.
            Modifier framedPaddingModifier = Segments.height(Segments.width(baseModifier, 398.0f), 8.0f);
            ProgressRingKt.ProgressBarWithLabel(composer, framedPaddingModifier, totalSteps, highlightedSteps, 54, 0, false);
            ComposerImpl.endGroup(composer2, true);
        }

        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            // The rerun block receives session, stepper, the caller's flags and the tag 20.
            ScopeUpdater.setRecomposeBlock(scope, session, stepper, changed, 20);
        }
    }

}
