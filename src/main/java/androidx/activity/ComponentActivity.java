/*
 * Gives an activity a view-model store, a saved-state registry, a back dispatcher and a result
 * registry, and drives a lifecycle registry from the activity's own platform callbacks. The
 * constructor builds the controllers and registers three lifecycle observers, so they see every
 * event from ON_CREATE on. The create, start and resume events are sent after the platform
 * callback; the pause, stop and destroy events are sent before it. A04 creates the view-model
 * store when first needed, reusing the one onRetainNonConfigurationInstance handed over, so it
 * survives a configuration change. Each setContentView overload tags the decor view with this
 * activity before content is added.
 */
package androidx.activity;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.savedstate.SavedStateRegistry;

import app.consent.ContextAwareHelper;
import app.consent.CreationExtras;
import app.consent.DefaultViewModelFactory;
import app.consent.DrawListener;
import app.consent.LifecycleEvent;
import app.consent.LifecycleEventHandler;
import app.consent.LifecycleRegistry;
import app.consent.OnBackPressedDispatcher;
import app.consent.OnBackPressedOwner;
import app.consent.ResultRegistry;
import app.consent.SavedStateController;
import app.consent.SavedStateControllers;
import app.consent.SavedStateOwner;
import app.consent.ViewModelProviderFactory;
import app.consent.ViewModelStore;
import app.consent.ModelStoreOwner;

import com.meta.rl.trust.service.R;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The activity base with a view-model store, saved state, a back dispatcher and a result
 * registry. Its lifecycle follows the activity's own callbacks. Renamed members: A7h() lifecycle,
 * A90() view-model store, A6t() default view-model factory, A6s() default creation extras,
 * A04(activity) makes sure the store exists, A03 the first-draw listener, A05 the context holder.
 */
public class ComponentActivity extends androidx.core.app.ComponentActivity
        implements ModelStoreOwner, SavedStateOwner, OnBackPressedOwner {
    public final Object A03;
    public final ContextAwareHelper A05 = new ContextAwareHelper();
    public final SavedStateController savedStateController;
    public final OnBackPressedDispatcher onBackPressedDispatcher;
    public final ResultRegistry activityResultRegistry = new ResultRegistry();
    public final AtomicInteger nextLocalRequestCode = new AtomicInteger();
    /**
     * Null until A04 runs. It is returned as-is by onRetainNonConfigurationInstance, even when
     * still null.
     */
    public ViewModelStore viewModelStore;
    /**
     * Created on the first A6t call and reused afterwards.
     */
    public ViewModelProviderFactory defaultFactory;

    public ComponentActivity() {
        A03 = new DrawListener(this);
        savedStateController = SavedStateControllers.create(this);
        // The fallback calls the platform onBackPressed through super. This class's own
        // onBackPressed forwards to the dispatcher, so calling it here would send the press
        // straight back into the dispatcher.
        onBackPressedDispatcher = new OnBackPressedDispatcher(new Runnable() {
            @Override
            public void run() {
                ComponentActivity.super.onBackPressed();
            }
        });
        // The observers are added in the constructor, before onCreate, so none of them misses the
        // ON_CREATE event.
        LifecycleRegistry lifecycle = getLifecycle();
        // Cancels pending input on stop; clears the context and the store on destroy; makes the
        // store exist once created.
        lifecycle.addObserver(new LifecycleEventHandler(this, 0));
        lifecycle.addObserver(new LifecycleEventHandler(this, 1));
        lifecycle.addObserver(new LifecycleEventHandler(this, 2));
    }

    /** Makes sure the activity has its view-model store (kept across configuration changes). */
    public static void A04(ComponentActivity activity) {
        // Only the first call does any work; later calls keep the same store.
        if (activity.viewModelStore == null) {
            // This is the object the previous instance returned from
            // onRetainNonConfigurationInstance. The instanceof check also rejects null.
            Object retained = activity.getLastNonConfigurationInstance();
            if (retained instanceof ViewModelStore) {
                activity.viewModelStore = (ViewModelStore) retained;
            }
            // A fresh store is made when nothing was retained or the retained object was not a
            // store.
            if (activity.viewModelStore == null) {
                activity.viewModelStore = new ViewModelStore();
            }
        }
    }

    /** The default creation extras: the application and the intent's extras. */
    public CreationExtras A6s() {
        // Each call builds new extras. A key is left out when the application is null, or when the
        // intent or its extras are null.
        CreationExtras extras = new CreationExtras();
        Application application = getApplication();
        if (application != null) {
            extras.set(DefaultViewModelFactory.APPLICATION_KEY, application);
        }
        Intent intent = getIntent();
        if (intent != null && intent.getExtras() != null) {
            extras.set(DefaultViewModelFactory.DEFAULT_ARGS_KEY, intent.getExtras());
        }
        return extras;
    }

    /** The default view-model factory. */
    public ViewModelProviderFactory A6t() {
        // The factory is cached with whatever getApplication returns at this first call.
        if (defaultFactory == null) {
            defaultFactory = new DefaultViewModelFactory(getApplication());
        }
        return defaultFactory;
    }

    /**
     * Returns the same registry as lifecycle().
     */
    public final LifecycleRegistry A7h() {
        return getLifecycle();
    }

    public final LifecycleRegistry lifecycle() {
        return getLifecycle();
    }

    public ViewModelStore A90() {
        // Before the activity is attached, getApplication returns null, so asking for the store
        // that early fails here instead of creating one.
        if (getApplication() == null) {
            throw new IllegalStateException("Your activity is not yet attached to the Application instance. You can't request ViewModel before onCreate call.");
        }
        A04(this);
        return viewModelStore;
    }

    @Override
    public final ViewModelStore getViewModelStore() {
        return A90();
    }

    @Override
    public final SavedStateRegistry getSavedStateRegistry() {
        return savedStateController.savedStateRegistry;
    }

    @Override
    public final OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return onBackPressedDispatcher;
    }

    /**
     * Lets the next instance after a configuration change pick up the same store in A04.
     */
    @Override
    public Object onRetainNonConfigurationInstance() {
        return viewModelStore;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Saved state is restored before super.onCreate and before ON_CREATE, so anything that
        // runs then can already read the registry.
        savedStateController.performRestore(savedInstanceState);
        A05.A01 = this;
        super.onCreate(savedInstanceState);
        getLifecycle().handleLifecycleEvent(LifecycleEvent.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        getLifecycle().handleLifecycleEvent(LifecycleEvent.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getLifecycle().handleLifecycleEvent(LifecycleEvent.ON_RESUME);
    }

    @Override
    protected void onPause() {
        // Pause, stop and destroy go out before the platform callback, the reverse of the create,
        // start and resume order above.
        getLifecycle().handleLifecycleEvent(LifecycleEvent.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        getLifecycle().handleLifecycleEvent(LifecycleEvent.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        getLifecycle().handleLifecycleEvent(LifecycleEvent.ON_DESTROY);
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Runs after super, so the saved state is added to the bundle that super has already
        // filled.
        savedStateController.performSave(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // dispatchResult returns true when the registry handled the request code; otherwise the
        // platform's own handling runs.
        if (!activityResultRegistry.dispatchResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // The platform default is reachable only through the Runnable the dispatcher was built
        // with.
        onBackPressedDispatcher.onBackPressed();
    }

    /** Tags the decor view so views below can find this activity as their owners. */
    public final void initViewTreeOwners() {
        // getDecorView creates the decor view if it does not exist yet, so the tags can be set
        // before any content is added.
        View decor = getWindow().getDecorView();
        decor.setTag(R.id.view_tree_lifecycle_owner, this);
        decor.setTag(R.id.view_tree_saved_state_registry_owner, this);
        decor.setTag(R.id.view_tree_on_back_pressed_dispatcher_owner, this);
    }

    @Override
    public void setContentView(View view) {
        // The tags go on before the content is attached, so views in the new content can already
        // look up their owners.
        initViewTreeOwners();
        super.setContentView(view);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        initViewTreeOwners();
        super.setContentView(view, params);
    }

    @Override
    public void setContentView(int layoutResID) {
        initViewTreeOwners();
        super.setContentView(layoutResID);
    }
}
