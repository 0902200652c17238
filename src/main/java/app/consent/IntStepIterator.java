package app.consent;

/** Iterates first, first + step, ... up to last; pending while last is still to come. */
public final class IntStepIterator extends IntIteratorBase {
    public final int step;
    public final int last;
    public int current;
    public boolean pending;

    /** last must be the final value the progression reaches (or any value when it is empty). */
    public IntStepIterator(int first, int last, int step) {
        this.step = step;
        this.last = last;
        this.pending = step > 0 ? first <= last : first >= last;
        this.current = this.pending ? first : last;
    }

    @Override
    public boolean hasNext() {
        return pending;
    }
}
