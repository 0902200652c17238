/*
 * Menu click listener that sends a RemoteAction's intent through PendingIntentSender and returns
 * true to mark the click handled.
 */
package app.consent;

import android.app.RemoteAction;
import android.view.MenuItem;

public final class RemoteActionClickListener implements MenuItem.OnMenuItemClickListener {
   public final RemoteAction action;

   public RemoteActionClickListener(RemoteAction action) {
      this.action = action;
   }

   @Override
   public final boolean onMenuItemClick(MenuItem item) {
      PendingIntentSender.send(this.action.getActionIntent());
      return true;
   }
}
