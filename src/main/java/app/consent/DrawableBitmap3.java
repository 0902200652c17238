package app.consent;

/** An arrangement as the context menu style names it. */
public interface DrawableBitmap3 extends Arrangement {
}
