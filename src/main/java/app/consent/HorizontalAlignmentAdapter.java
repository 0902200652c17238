package app.consent;

/**
 * A horizontal alignment as the (size, layoutDirection) -> offset function a spaced arrangement
 * uses to place its leftover space (kind 1): the offset of a zero-size item within that much
 * space (centered: size / 2).
 */
public final class HorizontalAlignmentAdapter implements Function2<Integer, LayoutDirection, Integer> {
    public final HorizontalAlignment alignment;
    public final int kind;

    public HorizontalAlignmentAdapter(HorizontalAlignment alignment, int kind) {
        this.alignment = alignment;
        this.kind = kind;
    }

    @Override
    public Integer invoke(Integer size, LayoutDirection layoutDirection) {
        return alignment.align(layoutDirection, 0, size);
    }
}
