package app.consent;

/** What owns a tree of layout nodes: the compose view that hosts it. */
public interface ComposeOwner {
}
