package app.consent;

/**
 * The storage of an open-addressing hash collection: control holds one byte per slot (below 128:
 * full, 128: empty, 254: deleted) followed by a mirror of the first group, slots the elements,
 * capacity the slot count minus one (used as a mask) and size the element count.
 */
public abstract class MutableScatterBase<E> {
    public long[] control = DefaultSettings.EMPTY_CONTROL;
    public Object[] slots = EmptyArrays.EMPTY_OBJECTS;
    public int capacity;
    public int size;
}
