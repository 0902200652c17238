/*
 * MarkerSet subclass that only passes its sink and tracks on to the parent constructor.
 */
package app.consent;

public final class PerfMarkerSet extends MarkerSet {
   public PerfMarkerSet(TraceSink sink, PerfTrack[] tracks) {
      super(sink, tracks);
   }
}
