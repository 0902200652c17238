package app.consent;

/** A doubly linked queue of nodes, from head to tail. */
public class NodeQueue {
    public LinkedNode2 head;
    public LinkedNode2 tail;

    public boolean isEmpty() {
        return this.head == null;
    }
}
