package androidx.compose.ui.platform;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import app.consent.Composer;
import app.consent.CompositionLocals;
import app.consent.DefaultComposer;
import app.consent.FindLifecycleOwner;
import app.consent.Function1;
import app.consent.Function2;
import app.consent.LifecycleEvent;
import app.consent.LifecycleObserver;
import app.consent.LifecycleOwner;
import app.consent.SavedStateOwner;
import app.consent.UiNode;
import app.consent.Unit;
import app.consent.ViewTreeOwners;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for the platform's composition view (the renderer is a recorded node tree): a
 * FrameLayout that holds the root node of its composition. setContent composes at once, with the
 * Android composition locals provided, and state changes recompose it; the composition is disposed
 * when the owner's lifecycle is destroyed. Nothing is measured or drawn.
 */
public class AndroidComposeView extends FrameLayout {
    /** The views that nodes embed, and the nodes by view. */
    public static final class AndroidViewsHandler extends FrameLayout {
        public final HashMap<View, Object> A00 = new HashMap<>();
        public final HashMap<Object, View> A01 = new HashMap<>();

        public AndroidViewsHandler(Context context) {
            super(context);
        }
    }

    /** The drag-and-drop targets that nodes registered. */
    public static final class DragAndDropManager {
        public final Set<Object> dragTargets = new HashSet<>();
    }

    /** The root of the composition's node tree. */
    public final UiNode root = new UiNode("Root");
    public final DragAndDropManager dragAndDropManager = new DragAndDropManager();
    public AndroidViewsHandler androidViewsHandler;
    public DefaultComposer composition;
    /** Set when an embedded view asks for a new layout pass. */
    public boolean A0C;
    public Function1 onViewTreeOwnersAvailable;
    public ViewTreeOwners viewTreeOwners;
    public LifecycleObserver disposer;

    public AndroidComposeView(Context context) {
        super(context);
    }

    // ---- the node tree ----

    /** The root node of the composition's tree. */
    public final UiNode getRoot() {
        return root;
    }

    /** The top nodes of the composition, in order. */
    public final List<UiNode> getRootNodes() {
        return root.getChildren();
    }

    // ---- composition ----

    /**
     * Sets the content and composes it now. The content runs inside the Android composition
     * locals of this view.
     */
    public void setContent(final Function2 content) {
        if (composition == null || composition.isDisposed()) {
            composition = new DefaultComposer(root, CompositionLocals.EMPTY);
            watchLifecycle();
        }
        final AndroidComposeView view = this;
        composition.setContent(new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer composer, Integer changed) {
                AndroidCompositionLocals_androidKt.ProvideAndroidCompositionLocals(composer, view, content, 0);
                return Unit.INSTANCE;
            }
        });
    }

    /** Disposes the composition: its nodes are dropped and its effects forgotten. */
    public void disposeComposition() {
        if (composition != null) {
            composition.clearChain();
            root.clearChildren();
        }
    }

    private void watchLifecycle() {
        LifecycleOwner owner = findLifecycleOwner();
        if (owner != null && disposer == null) {
            disposer = new LifecycleObserver() {
                @Override
                public void onStateChanged(LifecycleEvent event, LifecycleOwner source) {
                    if (event == LifecycleEvent.ON_DESTROY) {
                        disposeComposition();
                    }
                }
            };
            owner.getLifecycle().addObserver(disposer);
        }
    }

    final LifecycleOwner findLifecycleOwner() {
        LifecycleOwner owner = FindLifecycleOwner.find(this);
        Context context = getContext();
        while (owner == null && context != null) {
            if (context instanceof LifecycleOwner) {
                owner = (LifecycleOwner) context;
            }
            context = context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
        }
        return owner;
    }

    /**
     * Calls back with the view's owners as soon as they are known (at once when they are, else
     * when the view is attached).
     */
    public final void setOnViewTreeOwnersAvailable(Function1 callback) {
        ViewTreeOwners owners = currentOwners();
        if (owners != null) {
            callback.invoke(owners);
        } else {
            onViewTreeOwnersAvailable = callback;
        }
    }

    final ViewTreeOwners currentOwners() {
        if (viewTreeOwners == null) {
            LifecycleOwner owner = findLifecycleOwner();
            if (owner != null) {
                viewTreeOwners = new ViewTreeOwners(owner, owner instanceof SavedStateOwner ? (SavedStateOwner) owner : null);
            }
        }
        return viewTreeOwners;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        Function1 callback = onViewTreeOwnersAvailable;
        if (callback != null && currentOwners() != null) {
            onViewTreeOwnersAvailable = null;
            callback.invoke(viewTreeOwners);
        }
    }

    // ---- embedded views and input ----

    public final AndroidViewsHandler getAndroidViewsHandler$ui() {
        if (androidViewsHandler == null) {
            androidViewsHandler = new AndroidViewsHandler(getContext());
            addView(androidViewsHandler);
        }
        return androidViewsHandler;
    }

    /** The view's own key dispatch. */
    public static boolean A0G(KeyEvent event, AndroidComposeView view) {
        return view.superDispatchKeyEvent(event);
    }

    /** The view's own touch dispatch. */
    public static boolean A0K(MotionEvent event, AndroidComposeView view) {
        return view.superDispatchTouchEvent(event);
    }

    final boolean superDispatchKeyEvent(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }

    final boolean superDispatchTouchEvent(MotionEvent event) {
        return super.dispatchTouchEvent(event);
    }
}
