/*
 * Runnable that delivers one QuickEventImpl to its PerfLogger's consumers and then completes a
 * future with that event. It first checks the trace controller's marker set for the event's
 * marker, using either the event's own marker id or its key's ids. If debugging is on it touches
 * the debug helper, then it hands the event to each listener in array order. The future is set in
 * finally, so waiters are released even if a listener throws, although the exception still leaves
 * run.
 */
package app.consent;

import com.facebook.quicklog.QuickEventImpl;
import com.google.common.util.concurrent.SettableFuture;

public final class PerfEventTask implements Runnable {
   public static final String __redex_internal_original_name = "QuickPerformanceLoggerImpl$$ExternalSyntheticLambda4";
   public final PerfLogger owner;
   public final QuickEventImpl event;
   public final SettableFuture future;

   public PerfEventTask(QuickEventImpl event, PerfLogger owner, SettableFuture future) {
      this.owner = owner;
      this.event = event;
      this.future = future;
   }

   @Override
   public final void run() {
      PerfLogger logger = this.owner;
      QuickEventImpl event = this.event;
      SettableFuture future = this.future;

      try {
         // Only the controller's marker set is read here; a null marker set skips the mask check
         // entirely.
         MarkerSet markers = PerfLogger.getTraceController(logger).markerLogger;
         if (markers != null) {
            EventKey key = event.A0C;
            int i = 0;
            // With a key, the mask is the OR of the masks for its marker id and instance id, so a
            // nonzero mask for either one passes. Without a key, the event's own marker id is
            // checked at phase 0.
            if ((key == null ? markers.markerMask(event.getMarkerId(), 0) : markers.markerMask(key.markerId, 0) | markers.markerMask(key.instanceId, 0)) != 0L) {
               PerfTrack[] tracks = markers.tracks;
               if (tracks != null) {
                  // Walks the tracks; no per-track work is done here.
                  for (; i < tracks.length; i++) {
                  }
               }
            }
         }

         if (PerfDebug.isEnabled()) {
            LazyProvider<PerfDebugHelper> helper = logger.debugHelper;
            helper.get();
            helper.get();
         }

         // A null listener array means the event reaches no listener, but the future is still set.
         PerfEventListener[] listeners = logger.eventListeners;
         if (listeners != null) {
            for (PerfEventListener listener : listeners) {
               listener.onEvent(event);
            }
         }
      } finally {
         future.set(event);
      }
   }
}
