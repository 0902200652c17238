/*
 * Holds a performance logger, a random generator and an enabled flag that starts true. The logger
 * comes from the provider, or from FallbackQplLogger when the provider returns null.
 */
package app.consent;

import com.facebook.quicklog.LightweightQuickPerformanceLogger;
import com.facebook.quicklog.QuickPerformanceLoggerProvider;

import java.util.Random;
import java.util.concurrent.atomic.AtomicBoolean;

public final class PerformanceLoggerHolder {
   public final LightweightQuickPerformanceLogger logger;
   public final Random random;
   /**
    * AtomicBoolean lets threads flip the flag without extra locking.
    */
   public final AtomicBoolean enabled;

   public PerformanceLoggerHolder() {
      LightweightQuickPerformanceLogger qplInstance = QuickPerformanceLoggerProvider.getQPLInstance();
      if (qplInstance == null) {
         qplInstance = FallbackQplLogger.INSTANCE;
         Checks.checkNotNullValue(qplInstance);
      }

      this.logger = qplInstance;
      this.random = new Random();
      this.enabled = new AtomicBoolean(true);
   }
}
