/*
 * Pairs an AnnotatedStringBuilder with a list of entries; the constructor keeps the builder and
 * starts the list empty.
 */
package app.consent;

import java.util.List;

public final class AnnotationBuilder {
    public final AnnotatedStringBuilder source;
    public final List entries;

    public AnnotationBuilder(AnnotatedStringBuilder annotatedStringBuilder) {
        this.source = annotatedStringBuilder;
        this.entries = ScalarHelpers.newArrayList();
    }
}
