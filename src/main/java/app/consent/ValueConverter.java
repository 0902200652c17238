package app.consent;

/** Converts an animated value to and from the float an animation works on. */
public interface ValueConverter<T> {
    float toFloat(T value);

    T fromFloat(float value);
}
