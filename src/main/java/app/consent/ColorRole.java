package app.consent;

/** The alignment constants (see Alignments) as the content renderers name them. */
public final class ColorRole extends Alignments {
    private ColorRole() {
    }
}
