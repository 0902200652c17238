/*
 * Builds the main dispatcher. It picks a Choreographer, creates an async Handler on the main
 * looper, and returns the dispatcher combined with its frame clock as one context.
 */
package app.consent;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import androidx.compose.ui.platform.AndroidUiDispatcher$Companion$Main$2$dispatcher$1;

public final class MainChoreographerProvider extends BaseFunction implements Invokable0 {
    public static final MainChoreographerProvider INSTANCE = new MainChoreographerProvider();

    public MainChoreographerProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        Choreographer choreographer;
        // Choreographer.getInstance is per-thread, so it is called directly only on the main
        // thread. Elsewhere the choreographer comes from a block run on the main dispatcher while
        // the caller blocks.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            choreographer = Choreographer.getInstance();
        } else {
            choreographer = BlockingRunner.runBlocking(MainDispatcherLoader.dispatcher, new AndroidUiDispatcher$Companion$Main$2$dispatcher$1(null));
        }
        // An async Handler's messages are not held back by synchronization barriers.
        Handler handler = Handler.createAsync(Looper.getMainLooper());
        ChoreographerFrameDispatcher dispatcher = new ChoreographerFrameDispatcher(handler, choreographer);
        return ContextDefaults.plus(dispatcher, dispatcher.frameClock);
    }
}
