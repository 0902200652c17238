package app.consent;

/** A node that a NodeQueue holds. */
public class LinkedNode2 {
}
