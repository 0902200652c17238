package app.consent;

/** Places an item of size within space along the horizontal axis. */
public interface HorizontalAlignment extends HorizontalBias {
    @Override
    int align(LayoutDirection layoutDirection, int size, int space);
}
