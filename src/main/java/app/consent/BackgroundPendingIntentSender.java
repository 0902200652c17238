/*
 * Sends a PendingIntent with ActivityOptions that set a background activity start mode, logging
 * instead of throwing when the intent was cancelled.
 */
package app.consent;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.util.Log;

public abstract class BackgroundPendingIntentSender {
   public static final void sendBackground(PendingIntent intent) {
      try {
         intent.send(ActivityOptions.makeBasic().setPendingIntentBackgroundActivityStartMode(1).toBundle());
      } catch (PendingIntent.CanceledException e) {
         // A cancelled intent is only logged with its message and the intent, so callers see no
         // exception.
         Log.e("TextClassification",
               ComposerChecks.appendToString(e, " error: ",
                     ScalarHelpers.newStringBuilder().append("error sending pendingIntent: ").append(intent)));
      }
   }
}
