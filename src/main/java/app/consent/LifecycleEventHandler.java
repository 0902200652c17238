/*
 * Reacts to lifecycle events for one target object, choosing the reaction by the integer i fixed
 * at construction. Kind 0 cancels pending input on stop, kind 1 tears down activity state on
 * destroy, kind 2 runs activity hooks on any event, kind 3 disposes a resource on destroy, kind 4
 * pushes the new target state into navigation entries, and any other kind tracks started or
 * stopped. Each case casts the stored target to its own type, so i and the target type must agree.
 */
package app.consent;

import android.app.Activity;
import android.view.View;
import android.view.Window;

import androidx.activity.ComponentActivity;

import java.util.Iterator;

public final class LifecycleEventHandler implements LifecycleCallback, EventSink {
    // Selects which reaction onLifecycleChanged() performs on the target.
    public final int i;
    /**
     * Target for onLifecycleChanged; a type that does not match i makes that case's cast throw
     * ClassCastException.
     */
    public final Object getViewForTextField;

    /**
     * Every branch stores the activity unchanged, so i only matters later in onLifecycleChanged.
     */
    public LifecycleEventHandler(ComponentActivity componentActivity, int i) {
        this.i = i;
        switch (i) {
            case 0:
                this.getViewForTextField = componentActivity;
                return;
            case 1:
                this.getViewForTextField = componentActivity;
                return;
            default:
                this.getViewForTextField = componentActivity;
        }
    }

    @Override
    public final void onLifecycleChanged(LifecycleEvent event, LifecycleHost lifecycleOwner) {
        switch (this.i) {
            case 0:
                Window window;
                Activity owner = (Activity) this.getViewForTextField;
                Checks.checkNotNull(event, 2);
                // peekDecorView returns null when no decor view exists yet, so a stop never
                // creates one just to cancel input.
                if (event == LifecycleEvent.ON_STOP && (window = owner.getWindow()) != null) {
                    View view = window.peekDecorView();
                    if (view != null) {
                        view.cancelPendingInputEvents();
                        return;
                    }
                }
                return;
            case 1:
                ComponentActivity componentActivity = (ComponentActivity) this.getViewForTextField;
                Checks.checkNotNull(event, 2);
                if (event == LifecycleEvent.ON_DESTROY) {
                    componentActivity.A05.A01 = null;
                    // isChangingConfigurations is true when the activity is destroyed only to be
                    // recreated, so A90().A00() runs only on a final destroy.
                    if (!componentActivity.isChangingConfigurations()) {
                        componentActivity.A90().A00();
                    }
                    // The DrawListener held in A03 is removed from the decor view both as a posted
                    // callback and as a draw listener, so neither fires after destroy.
                    DrawListener drawListener = (DrawListener) componentActivity.A03;
                    Activity activity = drawListener.activity;
                    activity.getWindow().getDecorView().removeCallbacks(drawListener);
                    activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(drawListener);
                }
                return;
            case 2:
                ComponentActivity componentActivity2 = (ComponentActivity) this.getViewForTextField;
                // No event check here: every event reaching this kind runs A04 on the activity and
                // then passes this handler to A00.A05.
                ComponentActivity.A04(componentActivity2);
                ((androidx.core.app.ComponentActivity) componentActivity2).A00.A05(this);
                return;
            case 3:
                DisposableResource resource = (DisposableResource) this.getViewForTextField;
                // Only ON_DESTROY disposes the resource; every other event is ignored.
                if (event == LifecycleEvent.ON_DESTROY) {
                    resource.dispose();
                    return;
                }
                return;
            case 4:
                NavigationHost navigationHost = (NavigationHost) this.getViewForTextField;
                Checks.checkNotNull(event, 2);
                // The host state is recorded even while host is null; entries are updated only
                // once host is set.
                navigationHost.lifecycleState = event.getTargetState();
                if (navigationHost.host != null) {
                    Collection3<NavigationEntry> collection3 = navigationHost.entries;
                    Checks.checkNotNull(collection3, 0);
                    Iterator iterator = ObjectFactories.toList(collection3).iterator();
                    while (iterator.hasNext()) {
                        // Each entry and its updater both get the event's target state before
                        // refresh, so refresh sees the new state on both.
                        EntryStateUpdater updater = ScalarHelpers.nextElement(iterator).updater;
                        NavigationEntry navigationEntry = updater.entry;
                        TargetState targetState = event.getTargetState();
                        Checks.checkNotNull(targetState, 0);
                        navigationEntry.hostState = targetState;
                        updater.hostState = event.getTargetState();
                        updater.refresh();
                    }
                }
                return;
            default:
                // Any i outside 0 to 4 lands here: ON_START sets started, ON_STOP clears it, and
                // other events leave it as it was.
                StartTracker startTracker = (StartTracker) this.getViewForTextField;
                Checks.checkNotNull(event, 2);
                if (event == LifecycleEvent.ON_START) {
                    startTracker.started = true;
                    return;
                } else if (event == LifecycleEvent.ON_STOP) {
                    startTracker.started = false;
                    return;
                } else {
                    return;
                }
        }
    }

    /**
     * General constructor for targets that are not activities, such as the resource, navigation
     * host or StartTracker kinds.
     */
    public LifecycleEventHandler(Object target, int i) {
        this.i = i;
        this.getViewForTextField = target;
    }
}
