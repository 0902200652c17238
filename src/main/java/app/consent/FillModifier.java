package app.consent;

/** A modifier that fills the available size along an axis; the one implementation is Placement. */
public interface FillModifier extends ModifierLayout {
}
