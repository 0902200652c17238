package app.consent;

/** An animation spec vectorized for one converter. */
public interface VectorSpring {
}
