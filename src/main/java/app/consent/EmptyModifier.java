package app.consent;

/** The empty modifier chain; its one instance is Modifier.Companion. */
public interface EmptyModifier extends UiModifier {
}
