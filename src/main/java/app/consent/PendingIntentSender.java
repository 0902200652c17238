/*
 * Sends a PendingIntent, taking the background-start path from API level 34 and a plain send()
 * below it. Any throwable is rethrown as is, without being wrapped or declared.
 */
package app.consent;

import android.app.PendingIntent;
import android.os.Build;

public final class PendingIntentSender {
   public static final PendingIntentSender INSTANCE = new PendingIntentSender(0);

   public PendingIntentSender() {
   }

   public static final void send(PendingIntent intent) {
      try {
         if (Build.VERSION.SDK_INT >= 34) {
            BackgroundPendingIntentSender.sendBackground(intent);
            return;
         }
         // Below API 34 a CanceledException from send() reaches the catch and is rethrown
         // unwrapped, unlike the logging path above.
         intent.send();
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public PendingIntentSender(int i) {
   }

   // Rethrows any exception, checked or not, without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
