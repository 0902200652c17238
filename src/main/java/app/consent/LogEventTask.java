package app.consent;

import com.lorletix.os.statsdstructuredlogger.events.oculusrlcpclientevent.OculusRlcpClientEventBuilder;
import com.lorletix.os.statsdstructuredlogger.events.oculusrlcpclientevent.OculusRlcpClientEventLogger$OculusRlcpClientEventProvider;

/**
 * One client event of the error reporter: the tag as event name, the message, and the level by
 * kind (0 info, 1 debug, 2 warning). The builder is made when the logger asks for it.
 */
public final class LogEventTask implements OculusRlcpClientEventLogger$OculusRlcpClientEventProvider {
    public final ErrorReporter reporter;
    public final String tag;
    public final String message;
    public final int kind;

    public LogEventTask(ErrorReporter reporter, String tag, String message, int kind) {
        this.reporter = reporter;
        this.tag = tag;
        this.message = message;
        this.kind = kind;
    }

    public String level() {
        switch (kind) {
            case 1:
                return "debug";
            case 2:
                return "warning";
            default:
                return "info";
        }
    }

    @Override
    public OculusRlcpClientEventBuilder getCompletedBuilder() {
        OculusRlcpClientEventBuilder builder = new OculusRlcpClientEventBuilder();
        builder.setEvent(tag);
        builder.setEventLevel(level());
        builder.setMessage(message);
        builder.setRltsApkVersion((String) reporter.apkVersion.getValue());
        return builder;
    }
}
