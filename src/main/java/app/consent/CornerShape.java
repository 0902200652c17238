package app.consent;

/** A shape as some composables name it; the one implementation is RoundedShape. */
public interface CornerShape extends SurfaceShape {
}
