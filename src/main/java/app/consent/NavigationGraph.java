package app.consent;

import androidx.compose.ui.Alignment;

/**
 * The navigation host composable: builds the graph once from the builder lambda (the destinations
 * that it adds to a RouteBuilder), gives it to the controller (which then navigates to the start
 * route), and composes the top back stack entry's screen with the entry provided as lifecycle,
 * saved-state and view-model-store owner. Transitions do not animate: the screen switches at once.
 */
public final class NavigationGraph {
    /** The settled content scope that each destination's content receives. */
    static final androidx.compose.animation.AnimatedContentScope SCOPE = new androidx.compose.animation.AnimatedContentScope() {
    };

    private NavigationGraph() {
    }

    public static void build(Composer composer, Alignment alignment, Modifier modifier, NavigatorBuilder navController,
            String startRoute, String route, Function1 enterTransition, Function1 exitTransition,
            Function1 popEnterTransition, Function1 popExitTransition, Function1 sizeTransform, Function1 builder,
            int changed, int defaults, int changed1) {
        composer.startRestartGroup(-1191420358);
        boolean inputsChanged = composer.changed(navController) | composer.changed(startRoute) | composer.changed(builder);
        Object graph = composer.rememberedValue();
        if (inputsChanged || !(graph instanceof RouteDestination)) {
            RouteBuilder routeBuilder = new RouteBuilder(navController.provider, startRoute, route);
            builder.invoke(routeBuilder);
            graph = RouteDestination.build(routeBuilder);
            composer.updateRememberedValue(graph);
        }
        Object owner = CompositionLocals.current(LocalLifecycleOwnerKey.INSTANCE, composer);
        if (owner instanceof LifecycleOwner) {
            navController.setLifecycleOwner((LifecycleOwner) owner);
        }
        if (navController.graph != graph) {
            navController.setGraph((RouteDestination) graph);
        }
        BackStackEntry entry = navController.currentEntryState.getValue();
        if (entry != null && entry.destination instanceof ComposeNavDestination) {
            composer.startReplaceGroup(entry.id.hashCode());
            ProviderValue[] values = {
                    LocalLifecycleOwnerKey.INSTANCE.provides(entry),
                    LocalSavedStateOwnerKey.INSTANCE.provides(entry),
                    ViewModelStoreOwnerProvider.LocalViewModelStoreOwner.provides(entry)
            };
            final Function4 content = ((ComposeNavDestination) entry.destination).content;
            final BackStackEntry shown = entry;
            CompositionLocals.provideAll(composer, values, new Function2() {
                @Override
                public Object invoke(Object innerComposer, Object innerChanged) {
                    return content.invoke(SCOPE, shown, innerComposer, 0);
                }
            }, 0);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1191420359);
            composer.endReplaceGroup();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ImageSlotLambda(alignment, modifier, navController, startRoute, route, enterTransition,
                    exitTransition, popEnterTransition, popExitTransition, sizeTransform, builder, changed, defaults,
                    changed1);
        }
    }
}
