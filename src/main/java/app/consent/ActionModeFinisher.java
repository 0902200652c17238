/*
 * Runnable that finishes the action mode stored on an ActionModeHolder, reading the holder's field
 * at run time, so whatever mode it holds then is closed.
 */
package app.consent;

import android.view.ActionMode;

public final class ActionModeFinisher implements Runnable {
   public static final String __redex_internal_original_name = "AndroidTextContextMenuToolbarProvider$showTextContextMenu$2$$ExternalSyntheticLambda1";
   public final ActionModeHolder host;

   public ActionModeFinisher(ActionModeHolder host) {
      this.host = host;
   }

   @Override
   public final void run() {
      ActionMode mode = this.host.actionMode;
      // A holder with no active mode is left untouched.
      if (mode != null) {
         mode.finish();
      }
   }
}
