/*
 * Turns a plain Dialog into a lifecycle owner, saved-state owner and back-press owner. View-tree
 * code inside it finds these through tags set on the window's decor view, and every setContentView
 * and addContentView overload sets those tags before handing the content on. onCreate connects the
 * back dispatcher to the platform back callback on API 33 and later, restores saved state, then
 * sends ON_CREATE. onStart sends ON_RESUME; onStop sends ON_DESTROY and drops the registry. Back
 * presses go through the dispatcher, which falls back to Dialog's own handling.
 */
package app.consent;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.savedstate.SavedStateRegistry;

import com.meta.rl.trust.service.R;

import java.util.Objects;

public abstract class ConsentComponentDialog extends Dialog implements LifecycleOwner, SavedStateOwner, OnBackPressedOwner {
    public final SavedStateController savedStateController;
    public LifecycleRegistry lifecycleRegistry;
    public final OnBackPressedDispatcher backPressedDispatcher;

    @Override
    public final LifecycleRegistry getLifecycle() {
        // Lazy creation covers both first use and reuse after onStop has cleared the field.
        return lifecycleRegistry == null
                ? lifecycleRegistry = new LifecycleRegistry(this, true)
                : lifecycleRegistry;
    }

    @Override
    public final OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return this.backPressedDispatcher;
    }

    @Override
    public final SavedStateRegistry getSavedStateRegistry() {
        return this.savedStateController.savedStateRegistry;
    }

    private final void attachViewTreeOwners() {
        Window window = getWindow();
        Objects.requireNonNull(window);
        View decorView = window.getDecorView();
        Objects.requireNonNull(decorView);
        // All three tags point at this dialog, so views added as content can resolve the
        // lifecycle, back-press and saved-state owner through these tag ids.
        decorView.setTag(R.id.view_tree_lifecycle_owner, this);

        window = getWindow();
        Objects.requireNonNull(window);
        decorView = window.getDecorView();
        Objects.requireNonNull(decorView);
        decorView.setTag(R.id.view_tree_on_back_pressed_dispatcher_owner, this);

        window = getWindow();
        Objects.requireNonNull(window);
        decorView = window.getDecorView();
        Objects.requireNonNull(decorView);
        decorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
    }

    @Override
    public final void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    public ConsentComponentDialog(Context ctx) {
        super(ctx, 0);
        this.savedStateController = SavedStateControllers.create(this);
        // The dispatcher runs this fallback when no registered callback takes the back press. It
        // calls Dialog.onBackPressed, which cancels the dialog when it is cancelable, rather than
        // this class's override, which would loop back into the dispatcher.
        Runnable onBackPressed = new Runnable() {
            @Override
            public void run() {
                ConsentComponentDialog.super.onBackPressed();
            }
        };
        this.backPressedDispatcher = new OnBackPressedDispatcher(onBackPressed);
    }

    @Override
    public final void addContentView(View view, ViewGroup.LayoutParams params) {
        Objects.requireNonNull(view, "view");

        attachViewTreeOwners();
        super.addContentView(view, params);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // OnBackInvokedDispatcher exists only from API 33, so older versions rely on the
        // onBackPressed override alone.
        if (Build.VERSION.SDK_INT >= 33) {
            this.backPressedDispatcher.setOnBackInvokedDispatcher(getOnBackInvokedDispatcher());
        }

        // Saved state is restored before ON_CREATE is dispatched, so observers reacting to
        // creation can already read it.
        this.savedStateController.performRestore(savedInstanceState);
        LifecycleRegistry resolvedLifecycle = getLifecycle();
        resolvedLifecycle.handleLifecycleEvent(LifecycleEvent.ON_CREATE);
    }

    @Override
    public final Bundle onSaveInstanceState() {
        Bundle bundle = super.onSaveInstanceState();
        // Fails fast if the platform gave no Bundle, before saved-state providers write into it.
        Objects.requireNonNull(bundle);
        this.savedStateController.performSave(bundle);
        return bundle;
    }

    @Override
    public final void onStart() {
        super.onStart();
        LifecycleRegistry lifecycle = getLifecycle();
        // ON_RESUME is sent here rather than ON_START, and onStop sends ON_DESTROY rather than
        // ON_STOP.
        lifecycle.handleLifecycleEvent(LifecycleEvent.ON_RESUME);
    }

    @Override
    public final void onStop() {
        LifecycleRegistry lifecycle = getLifecycle();
        lifecycle.handleLifecycleEvent(LifecycleEvent.ON_DESTROY);
        // After the field is cleared, the next getLifecycle call builds a new registry, so a
        // dialog shown again starts a fresh lifecycle.
        this.lifecycleRegistry = null;
        super.onStop();
    }

    @Override
    public final void setContentView(View view) {
        Objects.requireNonNull(view, "view");

        attachViewTreeOwners();
        super.setContentView(view);
    }

    @Override
    public final void setContentView(View view, ViewGroup.LayoutParams params) {
        Objects.requireNonNull(view, "view");

        attachViewTreeOwners();
        super.setContentView(view, params);
    }

    @Override
    public final void setContentView(int layoutResID) {
        attachViewTreeOwners();
        super.setContentView(layoutResID);
    }
}
