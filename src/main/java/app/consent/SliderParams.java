package app.consent;

/** A scroll indicator's input: the scroll position it shows (its value and maximum as states). */
public final class SliderParams {
    public final ScrollPosition scrollPosition;

    public SliderParams(ScrollPosition scrollPosition) {
        this.scrollPosition = scrollPosition;
    }
}
