package app.consent;

/**
 * A provider of one instance of the object graph (see GlobalRegistry).
 */
public interface InstanceProvider<T> extends LazyDelegate<T> {
}
