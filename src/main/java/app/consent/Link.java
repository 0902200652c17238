package app.consent;

/** An element of a link list. */
public class Link {
}
