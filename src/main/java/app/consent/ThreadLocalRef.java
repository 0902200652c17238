package app.consent;

/**
 * The reference type of the object graph's lazies (IntCapacityLazy, SizedLazy, InjectedRef): get()
 * resolves the value from the registry on first use.
 */
public interface ThreadLocalRef<T> extends InstanceProvider<T> {
    @Override
    T get();
}
