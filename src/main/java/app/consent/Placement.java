package app.consent;

/** Fills the available size along the given axis (or both). */
public class Placement extends SizeElement implements FillModifier {
    public Placement(Orientation orientation) {
        super("fill", orientation);
    }
}
