/*
 * Supplies a completed error-level event to the client event logger, built only when the logger
 * calls getCompletedBuilder. The message joins the caller's text, the throwable's message and its
 * formatted trace. The app version is read from the reporter's holder at that moment.
 */
package app.consent;

import com.lorletix.os.statsdstructuredlogger.events.oculusrlcpclientevent.OculusRlcpClientEventBuilder;
import com.lorletix.os.statsdstructuredlogger.events.oculusrlcpclientevent.OculusRlcpClientEventLogger$OculusRlcpClientEventProvider;

public final class RltsErrorEvent implements OculusRlcpClientEventLogger$OculusRlcpClientEventProvider {
   public final Throwable throwable;
   public final String message;
   public final ErrorReporter reporter;
   public final String eventName;

   public RltsErrorEvent(ErrorReporter reporter, String message, String eventName, Throwable throwable) {
      this.throwable = throwable;
      this.message = message;
      this.reporter = reporter;
      this.eventName = eventName;
   }

   @Override
   public final OculusRlcpClientEventBuilder getCompletedBuilder() {
      Throwable throwable = this.throwable;
      // getMessage is called unconditionally, so throwable must be non-null here; the joined text
      // is then passed to indent with a newline-plus-four-spaces string.
      String fullMessage = ComposeHelpers.indent("\n    ", ScalarHelpers.newStringBuilder().append(this.message).append("\nthrows exception: ").append(throwable.getMessage()).append('\n').append(ThrowableFormatter.format(throwable)));
      ErrorReporter reporter = this.reporter;
      String eventName = this.eventName;

      OculusRlcpClientEventBuilder builder = new OculusRlcpClientEventBuilder();
      // LogFacade.error passes its tag as eventName, so the event is named after the log tag.
      builder.setEvent(eventName);
      builder.setEventLevel("error");
      builder.setMessage(fullMessage);
      builder.setRltsApkVersion((String)reporter.apkVersion.getValue());
      return builder;
   }
}
