package app.consent;

/** A node of a doubly linked NodeQueue. */
public class QueueNode extends LinkedNode2 {
    public QueueNode next;
    public QueueNode prev;
}
