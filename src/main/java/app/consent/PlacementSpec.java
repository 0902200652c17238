package app.consent;

/** How items are placed (DefaultPlacementSpec is the stock one). */
public interface PlacementSpec {
}
