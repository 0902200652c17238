package app.consent;

/** How items are spaced (DefaultSpacingSpec is the stock one). */
public interface SpacingSpec {
}
