package app.consent;

/** The coroutine scope that a composable remembers to launch its animations and effects in. */
public interface Animation extends CoroutineScope {
}
