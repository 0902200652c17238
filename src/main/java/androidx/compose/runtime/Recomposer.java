package androidx.compose.runtime;

import android.os.Handler;
import android.os.Looper;

import app.consent.DefaultComposer;
import app.consent.Flow;

import java.util.ArrayList;

/**
 * Schedules recomposition. While a composition runs, the states its bodies read are recorded; a
 * later write that changes such a state marks that composition invalid and posts one
 * recomposition pass to the main looper (writes before the pass runs share it). A state read only
 * outside composition (in an effect or a callback) recomposes nothing, and a list change
 * recomposes every live composition.
 */
public final class Recomposer {
    private static final Object LOCK = new Object();
    private static final ArrayList<DefaultComposer> LIVE = new ArrayList<>();
    private static final Runnable PASS = Recomposer::recomposeInvalid;
    private static Handler handler;
    private static DefaultComposer composing;
    private static Thread composingThread;

    /**
     * The recomposer's state as a flow, for code that waits for a window recomposer to finish. The
     * recomposer here is the static scheduler below and no window recomposer is made, so it stays
     * unset.
     */
    public Flow A0N;

    private Recomposer() {
    }

    /** Adds a composition to the live ones that a state change recomposes. */
    public static void register(DefaultComposer composition) {
        synchronized (LOCK) {
            if (!LIVE.contains(composition)) {
                LIVE.add(composition);
            }
        }
    }

    public static void unregister(DefaultComposer composition) {
        synchronized (LOCK) {
            LIVE.remove(composition);
        }
    }

    /** Marks composition as the one running on this thread; returns the one it replaces. */
    public static DefaultComposer beginComposing(DefaultComposer composition) {
        synchronized (LOCK) {
            DefaultComposer previous = composing;
            composing = composition;
            composingThread = Thread.currentThread();
            return previous;
        }
    }

    public static void endComposing(DefaultComposer previous) {
        synchronized (LOCK) {
            composing = previous;
            if (previous == null) {
                composingThread = null;
            }
        }
    }

    /** Records that the running composition read state. */
    public static void stateRead(Object state) {
        DefaultComposer current = composing;
        if (current != null && Thread.currentThread() == composingThread) {
            current.readStates.add(state);
        }
    }

    /** A state value changed: the live compositions that read it recompose on the next turn. */
    public static void stateChanged(Object state) {
        boolean any = false;
        synchronized (LOCK) {
            for (DefaultComposer composition : LIVE) {
                if (composition.readStates.contains(state)) {
                    composition.invalid = true;
                    any = true;
                }
            }
        }
        if (any) {
            schedule();
        }
    }

    /** A value without read tracking changed: every live composition recomposes on the next turn. */
    public static void stateChanged() {
        synchronized (LOCK) {
            if (LIVE.isEmpty()) {
                return;
            }
            for (DefaultComposer composition : LIVE) {
                composition.invalid = true;
            }
        }
        schedule();
    }

    /** Marks one composition invalid and schedules the pass. */
    public static void invalidate(DefaultComposer composition) {
        composition.invalid = true;
        schedule();
    }

    /** Posts the pass unless it is already waiting in the main looper's queue. */
    private static void schedule() {
        synchronized (LOCK) {
            Looper main = Looper.getMainLooper();
            if (handler == null || handler.getLooper() != main) {
                handler = new Handler(main);
            }
            if (!handler.hasCallbacks(PASS)) {
                handler.post(PASS);
            }
        }
    }

    /** Runs the pending pass: recomposes each live composition that is invalid, once. */
    public static void recomposeInvalid() {
        ArrayList<DefaultComposer> pending;
        synchronized (LOCK) {
            pending = new ArrayList<>(LIVE);
        }
        for (DefaultComposer composition : pending) {
            if (composition.invalid) {
                composition.recompose();
            }
        }
    }
}
