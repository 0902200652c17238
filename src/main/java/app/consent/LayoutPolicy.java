package app.consent;

/** A measure policy as the surface composables name it. */
public interface LayoutPolicy extends MeasurePolicy {
}
