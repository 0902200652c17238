/*
 * Holds one lazily built value, read elsewhere as a Handler.
 */
package app.consent;

public abstract class MainHandlerHolder {
    public static final ValueHolder mainHandler = LazyFactory2.lazy(
            LazyMode.NONE,
            new ServiceFactory(29)
    );
}
