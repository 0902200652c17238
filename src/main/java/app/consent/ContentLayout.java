package app.consent;

/** Places a painter's content with an alignment, a content scale and an alpha. */
public class ContentLayout extends ModifierElement {
    public ContentLayout(Object alignment, Object painter, Object contentScale, Object colorFilter, float alpha) {
        super("paint", alignment, painter, contentScale, colorFilter, alpha);
    }
}
