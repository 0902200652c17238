/*
 * Composable helper that installs an interaction effect for a source, a remembered state and an
 * interaction map. It follows the usual change-bit pattern: compute dirty bits, skip when nothing
 * changed, otherwise rebuild the effect if needed. It also registers a restart block with the same
 * arguments.
 */
package app.consent;

import androidx.compose.runtime.MutableState;

import java.util.Map;

public abstract class InteractionEffectHelper {
    public static final void observeInteraction(ConsentFlowState interactionSource, Composer composer, MutableState previousValue, Map previousInteractions, int i) {
        ComposeSkipCheck.checkParamTriple(interactionSource, previousValue, previousInteractions);
        composer.startGroupWithKey(-755623032);

        int $dirty;
        // Each parameter is checked with the composer only when the caller's bits for it are
        // unset; known bits are kept as passed.
        if ((i & 6) == 0) {
            $dirty = ComposeChecks.changedInstance(composer, interactionSource) | i;
        } else {
            $dirty = i;
        }

        if ((i & 0x30) == 0) {
            $dirty |= ComposeChecks.changedSlot1(composer, previousValue);
        }
        if ((i & 0x180) == 0) {
            $dirty |= ComposeChecks.changedThird(composer, previousInteractions);
        }

        // Skips when the dirty bits show no parameter changed and the composer allows skipping.
        if (($dirty & 0x93) == 0x92 && composer.skipping()) {
            composer.skipCurrentGroup();
        } else {
            boolean changed = AnyUtils.changedMap(composer, previousInteractions,
                    ComposeChecks.bitsAt($dirty & 0x70, 0x20), ($dirty & 0xe) == 4);

            Object updated = composer.rememberedValue();
            // The effect is remade when the map or the other tracked inputs changed, and once on
            // first composition.
            if (changed || updated == EmptyValue.INSTANCE) {
                updated = new InteractionEffect(previousValue, previousInteractions, interactionSource, 9);
                composer.updateRememberedValue(updated);
            }

            BooleanUtils.emitIfChanged(composer, updated, interactionSource);
        }

        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block lets the composer rerun this call on its own with the original
            // arguments and bits.
            endRestartGroup.block = new SwitchingContentLambda(interactionSource, previousValue, previousInteractions, i, 4);
        }
    }
}
