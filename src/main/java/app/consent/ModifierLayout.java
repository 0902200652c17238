package app.consent;

/** One modifier element: a chain of one. */
public interface ModifierLayout extends UiModifier {
}
