package app.consent;

/** Renders a slot: a box node with the modifier whose block sees content through provider. */
public abstract class SlotHelpers {
    private SlotHelpers() {
    }

    @SuppressWarnings("unchecked")
    public static void renderSlot(Composer composer, ProviderBase provider, Modifier modifier, Function2 block, SlotContent content, int changed) {
        composer.startReplaceableGroup(-1207315400);
        UiNode.start(composer, "Slot", StandardMeasurePolicy.box(MenuAlignments.TopStart, false),
                ComposedModifiers.ensureComposed(composer, modifier != null ? modifier : Modifier.Companion));
        CompositionLocals.provide(composer, provider.provides(content), block, changed);
        composer.endNode();
        composer.endReplaceableGroup();
    }
}
