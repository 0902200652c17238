package app.consent;

/** The scope an app component launches its background writes in. */
public interface AppScope extends CoroutineScope {
}
