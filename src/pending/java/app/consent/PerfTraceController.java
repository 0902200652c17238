/*
 * Builds a TraceLogger and a PerfMarkerSet from a clock, options, gatekeepers, a trace sink and
 * tracks. It then answers whether a marker is enabled and forwards events to the logger. The
 * no-argument constructor, used for DEFAULT, leaves every field null, so each method checks for
 * null and then reports disabled or does nothing.
 */
package app.consent;

import com.facebook.common.time.AwakeTimeSinceBootClock;
import com.facebook.quicklog.QuickPerformanceLoggerGKs;

public final class PerfTraceController {
   public static final PerfTraceController DEFAULT = new PerfTraceController();
   public final AwakeTimeSinceBootClock clock;
   public final PerfTrack[] tracks;
   public final TraceSink sink;
   public final TraceLogger logger;
   public final PerfMarkerSet markerLogger;
   public final QuickPerformanceLoggerGKs gks;
   public final Options2 options;

   public PerfTraceController(AwakeTimeSinceBootClock clock, Options2 options, QuickPerformanceLoggerGKs gks, TraceSink traceWriter, PerfTrack[] tracks) {
      // Only the clock and the sink are checked for null here, tagged with parameter positions 3
      // and 5; options, gks and tracks are not checked.
      Checks.checkParameterNotNull(clock, 3);
      Checks.checkParameterNotNull(traceWriter, 5);
      this.clock = clock;
      this.tracks = tracks;
      this.sink = traceWriter;
      this.gks = gks;
      this.options = options;
      // The logger and the marker set are given the same sink and the same tracks array.
      this.logger = new TraceLogger(clock, gks, traceWriter, tracks);
      this.markerLogger = new PerfMarkerSet(traceWriter, tracks);
   }

   public void emit(Event event, int markerId) {
      TraceLogger traceLogger = this.logger;
      if (traceLogger != null) {
         // The arguments 5 and -1 are fixed for every event this method forwards.
         TraceLogger.writeEvent(event, traceLogger, 5, markerId, -1L);
      }
   }

   public boolean isEnabledForPhase(EventKey eventKey, int markerId, int phase) {
      // The TraceLogger is held through its MarkerSet type so that its phase-specific masks can be
      // queried.
      MarkerSet traceLogger = this.logger;
      boolean enabled = false;
      if (traceLogger != null) {
         MarkerSet markers = this.markerLogger;
         if (markers != null) {
            // First checks the logger's mask for this phase on markerId and then on the key's
            // marker id; a nonzero mask for either returns true. Otherwise it falls back to the
            // marker set's phase-0 mask, again markerId first and then the key. For example, if
            // both logger masks are zero but the marker set's mask for the key's marker is
            // nonzero, the result is true. The key's instance id is not consulted.
            if (traceLogger.markerMask(markerId, phase) == 0L && (eventKey == null || traceLogger.markerMask(eventKey.markerId, phase) == 0L)) {
               if (this.markerLogger.markerMask(markerId, 0) != 0L) {
                  enabled = true;
               } else if (eventKey != null) {
                  enabled = this.markerLogger.markerMask(eventKey.markerId, 0) != 0L;
               }
            } else {
               enabled = true;
            }
         }
      }

      return enabled;
   }

   public boolean isEnabledFor(EventKey eventKey, int markerId) {
      MarkerSet markers = this.markerLogger;
      if (markers != null) {
         // Only the key's marker id is checked as a fallback, not its instance id; a null key with
         // a zero mask for markerId returns false.
         if (markers.markerMask(markerId, 0) == 0L) {
            if (eventKey == null) {
               return false;
            }

            if (markers.markerMask(eventKey.markerId, 0) == 0L) {
               return false;
            }
         }

         return true;
      } else {
         return false;
      }
   }

   /**
    * Backs DEFAULT: with a null logger and marker set, both isEnabled methods return false and
    * emit writes nothing.
    */
   public PerfTraceController() {
      this.clock = null;
      this.tracks = null;
      this.sink = null;
      this.logger = null;
      this.markerLogger = null;
      this.gks = null;
      this.options = null;
   }
}
