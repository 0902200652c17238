package app.consent;

/** The scope of an intrinsic size query: a measure scope (density, layout direction). */
public interface IntrinsicMeasureScope extends MeasureScope {
}
