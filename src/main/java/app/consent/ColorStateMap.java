package app.consent;

/**
 * Converts values of type T to and from the vectors V that animations work on (a two-way
 * converter): toVector turns a value into its vector, fromVector back.
 */
public final class ColorStateMap<T, V> {
    public final Function1<T, V> toVector;
    public final Function1<V, T> fromVector;

    public ColorStateMap(Function1<T, V> toVector, Function1<V, T> fromVector) {
        this.toVector = toVector;
        this.fromVector = fromVector;
    }
}
