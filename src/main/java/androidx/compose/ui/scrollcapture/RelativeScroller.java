package androidx.compose.ui.scrollcapture;

/**
 * Scrolls content relative to where a scroll capture began: A00 is the distance scrolled so far.
 * The stand-in renderer has no real scroll position, so a scroll applies the whole delta at once.
 */
public final class RelativeScroller {
    public float A00;

    /** Scrolls by delta (no suspension); returns the distance scrolled, as a Float. */
    public static Object A00(RelativeScroller scroller, kotlin.coroutines.Continuation<?> caller, float delta) {
        scroller.A00 += delta;
        return Float.valueOf(delta);
    }
}
