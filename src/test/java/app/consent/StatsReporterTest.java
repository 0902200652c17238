/*
 * Checks that ConnectionMetrics batches connection outcomes and that StatsReporter writes them as
 * one statsd event, only after more than a minute has passed since the last flush. Setting
 * lastFlushMillis to the current uptime starts that window at the beginning of the test. Advancing
 * the shadow clock by 61 seconds lets the next record flush. fields decodes the raw event bytes so
 * their order and boxed types can be compared.
 */
package app.consent;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.os.SystemClock;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDisplay;
import org.robolectric.shadows.ShadowStatsLog;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class StatsReporterTest {
    /** The fields of a statsd event after its 16-byte header (type, count, timestamp, atom id). */
    private static List<Object> fields(byte[] event) {
        // Fields are read little-endian, starting at offset 16, just past the header.
        ByteBuffer in = ByteBuffer.wrap(event).order(ByteOrder.LITTLE_ENDIAN);
        in.position(16);
        List<Object> values = new ArrayList<>();
        while (in.hasRemaining()) {
            // The low four bits of each type byte select the encoding. 0 is a 4-byte int stored as
            // an Integer, 1 is an 8-byte long stored as a Long, and anything else is a
            // length-prefixed UTF-8 string. For example, type 00 followed by 01 00 00 00 decodes
            // to Integer 1.
            int type = in.get() & 0x0f;
            if (type == 0x00) {
                values.add(in.getInt());
            } else if (type == 0x01) {
                values.add(in.getLong());
            } else {
                byte[] text = new byte[in.getInt()];
                in.get(text);
                values.add(new String(text, StandardCharsets.UTF_8));
            }
        }
        return values;
    }

    @Test
    public void connectionCountsAreWrittenOnceAMinute() {
        StatsReporter.lastFlushMillis.set(SystemClock.uptimeMillis());
        Context window = RuntimeEnvironment.getApplication().createDisplayContext(ShadowDisplay.getDefaultDisplay());
        ConnectionMetrics metrics = new ConnectionMetrics(window);
        metrics.recordBindResult("t", false);
        metrics.recordBindResult("t", true);
        // Two bind results inside the first minute produce no log yet.
        assertEquals(0, ShadowStatsLog.getStatsLogs().size());

        ShadowSystemClock.advanceBy(Duration.ofSeconds(61));
        // This record comes 61 seconds after the window started, so it triggers the single flush.
        metrics.recordFailure("t", "dead_object_exception");

        assertEquals(1, ShadowStatsLog.getStatsLogs().size());
        ShadowStatsLog.StatsLogItem item = ShadowStatsLog.getStatsLogs().get(0);
        assertEquals(113756, item.atomId());
        // The expected values are boxed to match the decoded types: an Integer for the int field
        // and Long literals for long fields. Integer 2 would not equal Long 2L.
        assertEquals(Arrays.asList("com.lorletix.vrshell.privateipc.IResizeIPCService", "com.meta.rl.trust.service", 1, 60000L,
                2L, 1L, 1L, 0L, 0L, 0L, 0L, 1L), fields(Arrays.copyOf(item.bytes(), item.numBytes())));
    }
}
