package app.consent;

/** A horizontal alignment given by a bias from -1 (start) to 1 (end). */
public interface HorizontalBias extends Alignment2 {
}
