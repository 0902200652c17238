package app.consent;

/** Shared step of the scrolling placement blocks. */
final class ScrollPlacement {
    private ScrollPlacement() {
    }

    /** Sets the position's maximum to overflow (at least 0), clamps its offset into range and returns it rounded. */
    static int scrollTo(AnimatedValue position, int overflow) {
        float maximum = Math.max(overflow, 0);
        position.target.set(maximum);
        float offset = Math.min(Math.max(position.current.get(), 0.0F), maximum);
        position.current.set(offset);
        return Math.round(offset);
    }
}
