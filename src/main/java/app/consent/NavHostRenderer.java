package app.consent;

import androidx.compose.ui.Alignment;

/**
 * The navigation host composable for a graph that is already built: gives the graph to the
 * controller (which then navigates to its start route) and composes the top back stack entry's
 * screen with the entry provided as lifecycle, saved-state and view-model-store owner. Like
 * NavigationGraph.build, transitions do not animate.
 */
public final class NavHostRenderer {
    private NavHostRenderer() {
    }

    public static void render(Composer composer, Alignment alignment, Modifier modifier, RouteDestination graph,
            NavigatorBuilder navController, Function1 enterTransition, Function1 exitTransition,
            Function1 popEnterTransition, Function1 popExitTransition, Function1 sizeTransform,
            int changed, int changed1) {
        composer.startRestartGroup(-1191420360);
        Object owner = CompositionLocals.current(LocalLifecycleOwnerKey.INSTANCE, composer);
        if (owner instanceof LifecycleOwner) {
            navController.setLifecycleOwner((LifecycleOwner) owner);
        }
        if (navController.graph != graph) {
            navController.setGraph(graph);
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
                    return content.invoke(NavigationGraph.SCOPE, shown, innerComposer, 0);
                }
            }, 0);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1191420361);
            composer.endReplaceGroup();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new AlignedLayoutBlock(alignment, modifier, graph, navController, enterTransition,
                    exitTransition, popEnterTransition, popExitTransition, sizeTransform, changed, changed1, 0);
        }
    }
}
