/*
 * Gives a single entry point for leveled logging. Each level writes through AppLog where it does
 * so, then pushes an event through the lazily created ErrorReporter. Debug goes only to the event
 * logger, while error sends an event carrying the throwable.
 */
package app.consent;

public final class LogFacade {
   public static final LogFacade INSTANCE = new LogFacade(0);
   /**
    * The reporter and its event logger are not built until the first getValue, that is, until
    * something is logged.
    */
   public static final LazyValue logger = LazyFactory.createLazy(Flags.ERROR_REPORTER);

   public LogFacade() {
   }

   public final void info(String tag, String message) {
      Checks.checkBothNotNull(tag, message);
      AppLog.info(tag, message);
      ((ErrorReporter)LazyValue.getValue(logger)).logEvent(tag, message);
   }

   public final void debug(String tag, String message) {
      Checks.checkNotNull(message, 1);
      ErrorReporter reporter = (ErrorReporter)LazyValue.getValue(logger);
      // The last LogEventTask argument is 1 here, 2 in warning and 0 for info through logEvent.
      reporter.eventLogger.log(new LogEventTask(reporter, tag, message, 1));
   }

   public final void warning(String tag, String message) {
      Checks.checkNotNull(message, 1);
      AppLog.warning(tag, message);
      ErrorReporter reporter = (ErrorReporter)LazyValue.getValue(logger);
      reporter.eventLogger.log(new LogEventTask(reporter, tag, message, 2));
   }

   public final void error(String tag, String message, Throwable throwable) {
      Checks.checkBothNotNull(tag, message);
      AppLog.error(tag, message, throwable);
      ErrorReporter reporter = (ErrorReporter)LazyValue.getValue(logger);
      reporter.eventLogger.log(new RltsErrorEvent(reporter, message, tag, throwable));
   }

   public LogFacade(int marker) {
   }
}
