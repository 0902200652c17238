package app.consent;

/** Maps character offsets between the original text and the text shown (and back). */
public interface IntMapper {
    int mapForward(int idx);

    int mapInverse(int idx);
}
