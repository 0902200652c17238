package app.consent;

/**
 * Holds three captured objects plus changed and flags ints. When invoked with a composer, it
 * dispatches on kind to one of three chip composables: 0 to ChipBase, 1 to ChipDefault, and any
 * other value to ChipContent. Each case casts the captured objects to the types its target
 * expects, so the kind chosen at construction must match what was captured. The call always
 * returns Unit.
 */
public final class ComposableLambdaWrapper implements BiOperation, Function2 {

    public final int kind;
    public final Object second;
    public final Object first;
    public final Object third;
    public final int changed;
    public final int flags;

    public ComposableLambdaWrapper(Object first, Object second, Object third,
                                   int changed, int flags, int kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
        this.third = third;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object object2) {
        // The roles of first and second swap between cases. In case 0, second holds the colors and
        // first the modifier; in case 1 it is the other way round. Callers must order the
        // constructor arguments to suit the kind.
        switch (kind) {
            case 0:
                ContextMenuColors colors = (ContextMenuColors) second;
                Modifier modifier = (Modifier) first;
                ComposableFunction content = (ComposableFunction) third;
                int changed = this.changed;
                int flags = this.flags;
                Composer cmp = (Composer) composer;
                ContextMenuColors DefaultChipColors = ChipComponents.DefaultChipColors;
                // The raw changed int is converted through ChangedFlags before it is passed on,
                // while flags is passed through unchanged.
                ChipComponents.ChipBase(colors, (Composer) composer, modifier, content,
                        ChangedFlags.fromInt(changed), flags);
                break;
            case 1:
                Modifier modifier1 = (Modifier) second;
                ContextMenuColors colors1 = (ContextMenuColors) first;
                Function1 flag = (Function1) third;
                int changed1 = this.changed;
                int flags1 = this.flags;
                DefaultChipColors = ChipComponents.DefaultChipColors;
                ChipComponents.ChipDefault(colors1, (Composer) composer, modifier1, flag,
                        ChangedFlags.fromInt(changed1), flags1);
                break;
            // Any kind other than 0 or 1 ends up here. first is cast to the listener, third to the
            // suffix composable, and second to the modifier.
            default:
                Modifier modifier2 = (Modifier) second;
                Function1 listener = (Function1) first;
                Function2 suffix = (Function2) third;
                int changed2 = this.changed;
                int flags2 = this.flags;
                ChipContentComponents.ChipContent((Composer) composer, modifier2, listener, suffix,
                        ChangedFlags.fromInt(changed2), flags2);
                break;
        }
        return Unit.INSTANCE;
    }
}
