/*
 * Composable progress ring with an optional percentage label. Progress is clamped into 1..max
 * range bounds, and the ring is drawn through a remembered RingDrawLambda. Its gradient comes from
 * resolved theme colors plus a value from a looping animation. Once progress reaches the maximum,
 * that value is frozen and the colors are blended toward a base color by a fade that runs over a
 * resource-defined duration. The restart scope at the end lets the composable be invoked again
 * with the same inputs.
 */
package app.consent;

import java.util.ArrayList;
import java.util.List;

public abstract class ProgressRingKt {
    /**
     * changed carries two bits per parameter from the caller. defaults has one bit per parameter
     * (1 modifier, 2 showLabel, 4 max, 8 progress) marking which ones fall back to defaults.
     */
    public static final void ProgressBarWithLabel(Composer composer, Modifier modifier, int max, int progress, int changed, int defaults, boolean showLabel) {
        Modifier modifier2 = modifier;
        composer.startRestartGroup(1659492087);
        // dirty gathers a two-bit slot per parameter: modifier 0x6, showLabel 0x30, max 0x180 and
        // progress 0xc00. A defaulted parameter fills its whole slot. If the caller left the slot
        // empty, the composer is asked whether the value changed.
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = ComposerChangedCheck.changedFlag(composer, modifier) | changed;
        } else {
            dirty = changed;
        }
        int labelDefault = defaults & 2;
        if (labelDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ComposeHelpers.changedBitsSlot1(composer.changedBoolean(showLabel) ? 1 : 0);
        }
        int maxDefault = defaults & 4;
        if (maxDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= BooleanUtils.changedBitsSlot2(composer.changedInt(max) ? 1 : 0);
        }
        int progressDefault = defaults & 8;
        if (progressDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= BooleanUtils.changedBitsSlot3(composer.changedInt(progress) ? 1 : 0);
        }
        // The body is skipped only while the composer allows skipping, bit 0x1 is clear, and the
        // lower bit of every slot (0x2, 0x10, 0x80, 0x400) is set.
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Defaulted parameters become an empty modifier, no label, max 1 and progress 0.
            if (modifierDefault != 0) {
                modifier2 = Modifier.EMPTY;
            }
            if (labelDefault != 0) {
                showLabel = false;
            }
            if (maxDefault != 0) {
                max = 1;
            }
            if (progressDefault != 0) {
                progress = 0;
            }
            // A max below 1 becomes 1, so the percentage never divides by zero. Example: max 0 and
            // progress 5 give safeMax 1 and clamped 1.
            int safeMax = max;
            if (max < 1) {
                safeMax = 1;
            }
            int clamped = IntRanges.coerceIn(progress, 0, safeMax);
            boolean atMax = ComposerChangedCheck.compare(clamped, safeMax);
            long trackColor = OCColor.resolveColor(composer, 2130969225);
            ColorBox colorTrack = new ColorBox(trackColor);
            long fillColor = OCColor.resolveColor(composer, 2130969226);
            ColorBox colorFill = new ColorBox(fillColor);
            int none = 0;
            boolean isDarkMode = DarkThemeCheck.isSystemInDarkTheme(composer);
            // The pulse runs from 1 to 0 every 3000 ms. The fade aims at 1 while atMax is true and
            // at 0 otherwise.
            ReadableState pulse = AnimationUtilsKt.rememberProgressAnimation(composer, 3000, false);
            float targetAlpha = atMax ? 1.0F : 0.0F;
            int fadeDuration = ResourceIdProvider.integerResource(composer, 2130969379);
            Easing easing = ProgressEasing.CURVE;
            ReadableState fade = FloatAnimations.animateAsState(new TweenSpec<>(easing, fadeDuration, 0), composer, targetAlpha);
            // In dark theme the colors are blended more strongly toward the base color, 0.35
            // instead of 0.2.
            float boostFactor = 0.2F;
            if (isDarkMode) {
                boostFactor = 0.35F;
            }
            List colorRefs = OCColor.colors(composer, 242146760);
            ArrayList colors = CollectionMapper.newSizedList(colorRefs);
            for (OCColor colorRef : (List<OCColor>) colorRefs) {
                long resolved = OCColor.resolveColor(composer, colorRef.resId);
                colors.add(new ComposeColor(resolved));
            }
            ComposerImpl composerImpl = (ComposerImpl) composer;
            ComposerImpl.endGroup(composerImpl, false);
            // The blend is applied only at maximum; below it the resolved colors are passed on as
            // they are.
            List brushColors = AnimationUtilsKt.applyAlphaToColors(colors, ReadableState.floatValue(fade), boostFactor, atMax);
            // When atMax changes, the current pulse value is stored, or cleared when atMax is
            // false. While a value is stored, progressValue uses it instead of the live pulse, so
            // the gradient stops moving once progress completes.
            int atMaxChanged = composer.changedBoolean(atMax) ? 1 : none;
            Object remembered = composer.rememberedValue();
            if (atMaxChanged != 0 || remembered == ComposerEmpty.VALUE) {
                if (atMax) {
                    remembered = (Float) pulse.getValue();
                } else {
                    remembered = null;
                }
                composer.updateRememberedValue(remembered);
            }
            Number frozenValue = (Number) remembered;
            float progressValue = (frozenValue == null ? (Number) pulse.getValue() : frozenValue).floatValue();
            boolean drawChanged = composer.changed(brushColors) | composer.changedFloat(progressValue);
            Object drawBlock = composer.rememberedValue();
            if (drawChanged || drawBlock == ComposerEmpty.VALUE) {
                drawBlock = new GradientLambda(brushColors, progressValue, 1);
                composer.updateRememberedValue(drawBlock);
            }
            Function1 onDraw = (Function1) drawBlock;
            MeasurePolicy measurePolicy = ContextMenuStyleKt.rememberStyle(SizeSpec.DEFAULT, composer, MenuAlignments.StartBias, 0);
            int keyHash = ComposerImpl.currentCompositeKeyHash(composerImpl);
            CompositionContext locals = ComposerImpl.currentLocals(composerImpl);
            Modifier composedModifier = ComposedModifiers.ensureComposedScoped(composer, modifier2);
            ComposerImpl.startNode(composer, composerImpl);
            LayoutMeasure.applyNode(composer, measurePolicy, locals, composedModifier, keyHash);
            if (showLabel) {
                composer.startReplaceGroup(549561498);
                // The label shows the truncated percentage. Example: progress 1 of 3 gives 33.3,
                // shown as 33%.
                String percentLabel = ComposeHelpers.appendAndBuild(BooleanUtils.newBuilder().append((int) (clamped * 100.0F / safeMax)), '%');
                TextStyle style = Typography.current(composer);
                ConsentItemKt.ConsentItem(composer, ModifierSizing.padding(modifier2, 0.0F, 0.0F, 0.0F, 4.0F), style, null, null, percentLabel, null, null, 0, 6, 0, 0, 0, 0,
                        4024, false);
            } else {
                composer.startReplaceGroup(549847876);
            }
            ComposerImpl.endGroup(composerImpl, false);
            float strokeWidth = ResourceIdProvider.dimensionResource(composer, 2130969521);
            float ringThickness = ResourceIdProvider.dimensionResource(composer, 2130969522);
            Modifier ringModifier = MenuLayoutModifiers.requiredHorizontalPadding(modifier2, ringThickness);
            String description;
            if (showLabel) {
                composer.startReplaceGroup(550089614);
                // The description handed to RingCanvas is the string resource, with ": " and the
                // same percentage appended when the label is shown.
                description = ComposeHelpers.appendAndBuild(BooleanUtils.newBuilder().append(DescriptorValidator.getString(composer, 2131623977)).append(": ").append((int) (clamped * 100.0F / safeMax)),
                        '%');
            } else {
                composer.startReplaceGroup(550273196);
                description = DescriptorValidator.getString(composer, 2131623977);
            }
            ComposerImpl.endGroup(composerImpl, false);
            // The ring draw block is rebuilt when the gradient block, track or fill color, stroke
            // width, thickness, safeMax or clamped progress is reported changed.
            boolean ringChanged = BooleanUtils.changedOr(composer, onDraw, ComposerChangedCheck.anyChanged(composer, colorTrack, colorFill, composer.changedFloat(strokeWidth) | composer.changedInt(safeMax) | composer.changedInt(clamped))) | composer.changedFloat(ringThickness);
            Object ringDraw = composer.rememberedValue();
            if (ringChanged || ringDraw == ComposerEmpty.VALUE) {
                ringDraw = new RingDrawLambda(colorTrack, colorFill, onDraw, strokeWidth, ringThickness, safeMax, clamped);
                ComposerImpl.updateCachedValue(composerImpl, ringDraw);
            }
            RingCanvas.draw(composer, ringModifier, description, (Function1) ringDraw, 0);
            // Closes the node group opened by startNode before the measure policy and modifier
            // were applied.
            ComposerImpl.endGroup(composerImpl, true);
        }
        // The restart block keeps the caller's original changed and defaults masks, not dirty,
        // together with the current argument values.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.restartBlock = new ProgressRingRestartLambda(modifier2, max, progress, changed, defaults, showLabel);
        }
    }
}
