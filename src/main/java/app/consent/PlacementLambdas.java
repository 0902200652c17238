package app.consent;

import java.util.Collection;

/** Placement blocks of the stock layouts, chosen by kind. */
public final class PlacementLambdas {
    /** Kind 17: every placeable at the layout's origin (a box whose children are stacked). */
    public static final int STACK_AT_ORIGIN = 17;

    private PlacementLambdas() {
    }

    public static Function1 create(final Collection<Placeable> placeables, int kind) {
        if (kind != STACK_AT_ORIGIN) {
            throw new IllegalArgumentException("no placement block of kind " + kind);
        }
        return new Function1() {
            @Override
            public Object invoke(Object scope) {
                for (Placeable placeable : placeables) {
                    ListDrawScope.place((ListDrawScope) scope, placeable, 0, 0);
                }
                return Unit.INSTANCE;
            }
        };
    }
}
