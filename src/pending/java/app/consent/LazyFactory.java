package app.consent;

public abstract class LazyFactory {
    /**
     * The size is the key used to provide the value on the first get.
     */
    public static final <Type> LazyValue<Type> createLazy(int size) {
        return new LazyValue<>(new IntCapacityLazy(size));
    }
}
