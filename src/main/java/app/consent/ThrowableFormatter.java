package app.consent;

import java.io.PrintWriter;
import java.io.StringWriter;

/** A throwable as text: its stack trace, causes included, as printStackTrace writes it. */
public abstract class ThrowableFormatter {

    public static String format(Throwable throwable) {
        StringWriter out = new StringWriter();
        PrintWriter writer = new PrintWriter(out);
        throwable.printStackTrace(writer);
        writer.flush();
        return out.toString();
    }
}
