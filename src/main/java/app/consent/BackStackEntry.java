package app.consent;

import android.app.Application;
import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;

/**
 * One screen on a navigation host's back stack: its destination and arguments, with its own
 * lifecycle (following the host's while it is on top), view-model store and saved state.
 */
public final class BackStackEntry extends _0lD implements LifecycleOwner, SavedStateOwner, ModelStoreOwner, HasViewStores, StoreOwner {
    public final String id;
    public final NavDestination destination;
    public final Transition transition;
    public final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    public final ViewModelStore viewModelStore = new ViewModelStore();
    public final SavedStateController savedStateController = SavedStateControllers.create(this);
    public final Application application;

    public BackStackEntry(String id, NavDestination destination, String route, Bundle arguments, Application application) {
        this.id = id;
        this.destination = destination;
        this.A01 = destination;
        this.transition = new Transition(route, arguments);
        this.application = application;
        savedStateController.performRestore(null);
    }

    public final Bundle getArguments() {
        return transition.arguments;
    }

    @Override
    public final LifecycleRegistry getLifecycle() {
        return lifecycle;
    }

    @Override
    public final SavedStateRegistry getSavedStateRegistry() {
        return savedStateController.savedStateRegistry;
    }

    @Override
    public final ViewModelStore getViewModelStore() {
        return viewModelStore;
    }

    /** The factory of this entry's view models. */
    @Override
    public final NavStore getNavStore() {
        return NoOpStore.INSTANCE;
    }

    /** The owner of this entry's view-model store (the entry). */
    public final StoreOwner getOwner() {
        return this;
    }

    /** The creation extras of this entry's view models: the application and the arguments. */
    @Override
    public final SaveStore getSaveStore() {
        SaveStore extras = new SaveStore();
        if (application != null) {
            extras.set(DefaultViewModelFactory.APPLICATION_KEY, application);
        }
        if (transition.arguments != null) {
            extras.set(DefaultViewModelFactory.DEFAULT_ARGS_KEY, transition.arguments);
        }
        return extras;
    }

    @Override
    public final String toString() {
        return "BackStackEntry(" + id + ", " + transition.route + ")";
    }
}
