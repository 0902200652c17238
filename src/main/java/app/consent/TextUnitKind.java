package app.consent;

/** The unit of a packed text size, with its tag in the high word (see TextUnitValues). */
public enum TextUnitKind {
    UNSPECIFIED(0L),
    SP(TextUnitValues.SP),
    EM(TextUnitValues.EM);

    public final long tag;

    TextUnitKind(long tag) {
        this.tag = tag;
    }
}
