package app.consent;

/** A modifier element that measures and places its node's content (never called by the stand-in renderer). */
public interface LayoutModifier extends ModifierLayout {
    MeasureResult measure(TimeLookup measurable, MeasureScope scope, long constraints);
}
