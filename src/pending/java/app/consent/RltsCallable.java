/*
 * Runs TaskRunner with a context, a name and flags; kind decides how params are passed and whether
 * failures are caught.
 */
package app.consent;

import android.content.Context;

import java.util.List;
import java.util.concurrent.Callable;

public final class RltsCallable implements Callable {
   public final int kind;
   public final String name;
   public final Object context;
   public final Object params;
   public final int flags;

   public RltsCallable(Object context, Object params, String name, int flags, int kind) {
      this.kind = kind;
      this.name = name;
      this.context = context;
      this.params = params;
      this.flags = flags;
   }

   @Override
   public final Object call() {
      if (this.kind != 0) {
         try {
            String name = this.name;
            // For nonzero kinds params must be a List. Any Throwable here, including a failed
            // cast, becomes ErrorResult(-3) instead of propagating.
            return TaskRunner.run((Context)this.context, name, (List)this.params, this.flags);
         } catch (Throwable e) {
            return new ErrorResult(-3);
         }
      }

      String name = this.name;
      // Kind 0 wraps its single Argument with VarargsHelper and lets exceptions propagate to the
      // caller.
      return TaskRunner.run((Context)this.context, name, VarargsHelper.wrap(new Object[]{(Argument)this.params}), this.flags);
   }
}
