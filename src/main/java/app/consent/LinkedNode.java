/*
 * A node with a mutable parent link and payload, both initially null.
 */
package app.consent;

public final class LinkedNode {
    public LinkedNode parent;
    public Payload content;
}
