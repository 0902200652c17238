/*
 * Sends tagged log messages to the structured client event logger and attaches the app version
 * through a holder. It also offers static helpers that turn messages into exceptions recorded with
 * the device-config telemetry.
 */
package app.consent;

import android.app.Application;

import com.lorletix.os.statsdstructuredlogger.events.oculusrlcpclientevent.OculusRlcpClientEventLogger;

public class ErrorReporter {
   public final Application application;
   public final OculusRlcpClientEventLogger eventLogger;
   public final ValueHolder apkVersion;

   public ErrorReporter(Application application) {
      Checks.checkNotNull(application, 0);
      this.application = application;
      this.eventLogger = new OculusRlcpClientEventLogger(0);
      // The version is kept in a holder and read only when an event builder asks for it.
      this.apkVersion = BaseFunction.createValueHolder(this, LazyMode.NONE, 7);
   }

   public final void logEvent(String tag, String message) {
      Checks.checkNotNull(tag, 0);
      OculusRlcpClientEventLogger logger = this.eventLogger;
      // The trailing 0 marks the info-level task, which LogFacade.info reaches through this
      // method.
      logger.log(new LogEventTask(this, tag, message, 0));
   }

   // Static reports of the device-config code (no reporter instance at hand): kept with the
   // device-config telemetry and written to the log.

   public static void reportError(android.content.Context context, String message) {
      LoggingConfig.recordException(context, new IllegalStateException(message));
   }

   public static void reportSoftError(android.content.Context context, String message) {
      android.util.Log.w("ErrorReporter", message);
      // Unlike reportError, this also writes a warning to the Android log and prefixes the
      // recorded message with "soft error: ".
      LoggingConfig.recordException(context, new IllegalStateException("soft error: " + message));
   }

   public static void reportException(android.content.Context context, Exception exception) {
      LoggingConfig.recordException(context, exception);
   }
}
