package app.consent;

/** A view model that keeps a bound node for as long as its store keeps it. */
public abstract class BinderBase extends ViewModel {
}
