/*
 * Gives static logging calls at four Android levels, debug, info, warn and error, and every one
 * ends in the shared logger, so that logger's minimum level filters all of them. Plain-message
 * variants go through write with no throwable or the one passed in. Format variants go through
 * writef, which builds the text with format and takes a trailing Throwable argument as the stack
 * trace to log. listeners and running are public state held here for other classes; no method in
 * this class reads them.
 */
package app.consent;

import android.util.Log;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The app's log: static calls by level, plain or with a format and its arguments (a Throwable as
 * last argument is logged with its stack trace), all written through one AppLogger.
 */
public final class AppLog {
    private AppLog() {
    }

    /**
     * The one logger every method here writes through; calling setLevel on it changes the filter
     * for all the static calls at once.
     */
    public static final AppLogger logger = new AppLogger();

    /** Objects told about log-level changes. */
    public static final List<Object> listeners = new CopyOnWriteArrayList<>();

    /** Set while the capture controller runs. */
    public static final AtomicBoolean running = new AtomicBoolean(false);

    // Helpers.

    static String format(String format, Object[] args) {
        // With no arguments the format string is logged unchanged, so a message holding a % sign
        // is never parsed as a format.
        if (args == null || args.length == 0) {
            return format;
        }
        // Locale.US keeps the output the same on any device locale, e.g. %.1f of 1.5 gives 1.5 and
        // not 1,5.
        try {
            return String.format(Locale.US, format, args);
        } catch (RuntimeException e) {
            // A format that doesn't fit its arguments falls back to the format string with each
            // argument appended after a space, e.g. "x=%d" with "a" gives "x=%d a"; a null format
            // becomes "null" here.
            StringBuilder builder = new StringBuilder(String.valueOf(format));
            for (Object arg : args) {
                builder.append(' ').append(arg);
            }
            return builder.toString();
        }
    }

    static Throwable lastThrowable(Object[] args) {
        // Only the last argument is checked, and it stays in args, so a matching %s or the
        // fallback path also puts the Throwable into the message text.
        if (args != null && args.length > 0 && args[args.length - 1] instanceof Throwable) {
            return (Throwable) args[args.length - 1];
        }
        return null;
    }

    private static void write(int priority, String tag, String message, Throwable throwable) {
        logger.write(priority, tag, message, throwable);
    }

    private static void writef(int priority, String tag, String format, Object[] args) {
        // The text is built before the logger checks the level, so formatting is done even for a
        // call that is then filtered out.
        logger.write(priority, tag, format(format, args), lastThrowable(args));
    }

    // Debug and info.

    public static void debug(String tag, String message) {
        // DEBUG is the logger's starting minimum, so these calls are written unless setLevel has
        // raised the level.
        write(Log.DEBUG, tag, message, null);
    }

    public static void logDebug(String tag, String format, Object... args) {
        writef(Log.DEBUG, tag, format, args);
    }

    public static void info(String tag, String message) {
        write(Log.INFO, tag, message, null);
    }

    public static void logInfo(String tag, String message) {
        write(Log.INFO, tag, message, null);
    }

    /**
     * Both log overloads write at INFO, not at a level of their own.
     */
    public static void log(String tag, String message) {
        write(Log.INFO, tag, message, null);
    }

    public static void log(String tag, String message, Throwable throwable) {
        write(Log.INFO, tag, message, throwable);
    }

    public static void logMessage(String tag, String message) {
        write(Log.INFO, tag, message, null);
    }

    public static void logFormat(String tag, String format, Object... args) {
        writef(Log.INFO, tag, format, args);
    }

    // Warnings.

    public static void warn(String tag, String message) {
        write(Log.WARN, tag, message, null);
    }

    public static void warn(String tag, String message, Throwable throwable) {
        write(Log.WARN, tag, message, throwable);
    }

    /**
     * Java chooses the fixed-arity overloads first, so warn(tag, msg) and warn(tag, msg,
     * throwable) never reach this one; only calls with other extra arguments are formatted here.
     */
    public static void warn(String tag, String format, Object... args) {
        writef(Log.WARN, tag, format, args);
    }

    public static void warnf(String tag, String format, Object... args) {
        writef(Log.WARN, tag, format, args);
    }

    public static void warning(String tag, String message) {
        write(Log.WARN, tag, message, null);
    }

    public static void logWarn(String tag, String message, Throwable throwable) {
        write(Log.WARN, tag, message, throwable);
    }

    public static void logWarning(String tag, String message) {
        write(Log.WARN, tag, message, null);
    }

    public static void logWarning(String tag, String format, Object... args) {
        writef(Log.WARN, tag, format, args);
    }

    // Errors.

    public static void error(String tag, String message) {
        write(Log.ERROR, tag, message, null);
    }

    public static void error(String tag, String message, Throwable throwable) {
        write(Log.ERROR, tag, message, throwable);
    }

    /**
     * As with warn, error(tag, msg) and error(tag, msg, throwable) bind to the fixed-arity
     * overloads, not to this one.
     */
    public static void error(String tag, String format, Object... args) {
        writef(Log.ERROR, tag, format, args);
    }

    public static void errorf(String tag, String format, Object... args) {
        writef(Log.ERROR, tag, format, args);
    }

    public static void logError(String tag, String message) {
        write(Log.ERROR, tag, message, null);
    }

    public static void logError(String tag, String message, Throwable throwable) {
        write(Log.ERROR, tag, message, throwable);
    }

    public static void logError(String tag, String format, Object... args) {
        writef(Log.ERROR, tag, format, args);
    }

    /**
     * logException, logThrowable and severe all write at ERROR with a stack trace, the same as
     * error with a Throwable.
     */
    public static void logException(String tag, String message, Throwable throwable) {
        write(Log.ERROR, tag, message, throwable);
    }

    public static void logThrowable(String tag, String message, Throwable throwable) {
        write(Log.ERROR, tag, message, throwable);
    }

    public static void severe(String tag, String message, Throwable throwable) {
        write(Log.ERROR, tag, message, throwable);
    }
}
