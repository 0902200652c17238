package app.consent;

/**
 * An owner of a lifecycle: activities, dialogs, back stack entries.
 */
public interface LifecycleOwner extends LifecycleHost {
}
