/*
 * Menu click listener that wraps a TextClassification's intent in an immutable activity
 * PendingIntent and sends it through PendingIntentSender, reporting the click handled.
 */
package app.consent;

import android.app.PendingIntent;
import android.content.Context;
import android.view.MenuItem;
import android.view.textclassifier.TextClassification;

public final class TextClassificationClickListener implements MenuItem.OnMenuItemClickListener {
   public final TextClassification classification;
   public final Context context;

   public TextClassificationClickListener(Context context, TextClassification classification) {
      this.context = context;
      this.classification = classification;
   }

   @Override
   public final boolean onMenuItemClick(MenuItem item) {
      Context context = this.context;
      TextClassification classification = this.classification;
      // The request code is the classified text's hash, so intents for different texts usually
      // stay separate PendingIntents, while FLAG_UPDATE_CURRENT replaces the extras of a matching
      // existing one.
      PendingIntentSender.send(PendingIntent.getActivity(
         context,
         ComposerHelpers.safeHashCode(classification.getText()),
         classification.getIntent(),
         PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
      ));
      return true;
   }
}
