/*
 * Groups the application with two lazily created values built from flag ids.
 */
package app.consent;

import android.app.Application;

public final class AppDependencies {
   public final Application application = AppContext.getApplication();
   public final LazyValue primaryLazy = LazyValue.createDefaultLazy(Flags.PRIMARY);
   public final LazyValue secondaryLazy = LazyValue.createDefaultLazy(Flags.SECONDARY);
   /** The same three under the names the auth interceptors use. */
   public final Application context = application;
   public final LazyValue authState = primaryLazy;
   public final LazyValue eventClientRef = secondaryLazy;
}
