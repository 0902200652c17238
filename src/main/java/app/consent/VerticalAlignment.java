package app.consent;

/** Places an item of size within space along the vertical axis. */
public interface VerticalAlignment extends Alignment2 {
    int align(int size, int space);
}
