/*
 * Shared trace state: a fixed kernel trace file path, an object used as a lock, a list of entries
 * and an enabled flag.
 */
package app.consent;

import java.io.File;
import java.util.List;

public final class TraceState {
   public static final File TRACE_FILE = ObjectFactories.newFile("/sys/kernel/debug/tracing/trace");
   public final Object lock = ObjectFactories.emptyObjectArray();
   public final List entries = ScalarHelpers.newArrayList();
   public boolean enabled;
}
