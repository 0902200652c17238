package app.consent;

/** An easing given as a curve object (see LoopEasing). */
public interface EasingCurve extends Easing {
}
