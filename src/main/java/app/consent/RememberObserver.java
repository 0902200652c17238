package app.consent;

/**
 * A remembered value that wants to know when its slot takes it, drops it, or never takes it.
 */
public interface RememberObserver {
    void onRemembered();

    void onForgotten();

    void onAbandoned();
}
