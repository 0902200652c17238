package app.consent;

/**
 * Marker for collections and iterators written in this code base; it adds no members.
 */
public interface Collection2 {
}
