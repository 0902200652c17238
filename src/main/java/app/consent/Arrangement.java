package app.consent;

/** How a row or column spreads its children along the main axis. */
public interface Arrangement {
    HorizontalArrangement Top = new TopArrangement();
    OffsetBlock Bottom = new OffsetBlock(MenuAlignments.BottomCenter, 0.0f, false);

    /** Children with space dp between them. */
    static SpacedArrangement spacedBy(float space) {
        return new SpacedArrangement(space);
    }
}
