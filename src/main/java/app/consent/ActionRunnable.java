/*
 * Adapts a Function0 to Runnable, so code that takes a Runnable can trigger it; each run invokes
 * the callback once.
 */
package app.consent;

public final class ActionRunnable implements Runnable {
   public static final String __redex_internal_original_name = "AndroidTextContextMenuToolbarProvider$$ExternalSyntheticLambda8";
   public final Function0 callback;

   public ActionRunnable(Function0 callback) {
      this.callback = callback;
   }

   @Override
   public final void run() {
      this.callback.invoke();
   }
}
