package app.consent;

/** Hit tests of drag targets. */
public abstract class HitTest {
    private HitTest() {
    }

    public static boolean hitTest(DragTarget target, long position) {
        return target.contains(position);
    }
}
