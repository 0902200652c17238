package app.consent;

/** A list of objects readable directly: the first size entries of content. */
public class EventBuffer {
    public Object[] content;
    public int size;

    public EventBuffer(int capacity) {
        this.content = new Object[Math.max(capacity, 0)];
    }
}
