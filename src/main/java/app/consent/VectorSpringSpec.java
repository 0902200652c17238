package app.consent;

/** A vectorized spec that ends (a finite animation). */
public interface VectorSpringSpec extends VectorSpring {
}
