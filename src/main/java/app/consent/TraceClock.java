/*
 * Returns the nanoseconds left until a target time, and on each call syncs the tracingEnabled flag
 * with bit 0 of TraceTags.enabledTags.
 */
package app.consent;

import com.facebook.systrace.Systrace;

public abstract class TraceClock {
   public static volatile boolean tracingEnabled;

   public static long nanosUntil(long targetNanos) {
      // The three Systrace calls run only when bit 0 turns on while the flag is off, not on every
      // call while the bit stays set.
      if ((1L & TraceTags.enabledTags) != 0L && !tracingEnabled) {
         tracingEnabled = true;
         Systrace.A00("docs.example/tracing");
         Systrace.A00("USE fbsystrace");
         Systrace.A00("DO NOT USE systrace");
      } else if (tracingEnabled && (TraceTags.enabledTags & 1L) == 0L) {
         tracingEnabled = false;
      }

      // The result is negative once the target has passed; for example, target 1000 at time 1500
      // gives -500.
      return targetNanos - System.nanoTime();
   }
}
