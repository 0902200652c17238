package app.consent;

import java.util.Arrays;
import java.util.Objects;

/** The mutable EventBuffer: the active events of an interaction source, in order of arrival. */
public final class ConsentBuffer extends EventBuffer {
    public ConsentBuffer() {
        super(16);
    }

    public ConsentBuffer(int capacity) {
        super(capacity);
    }

    public boolean add(Object element) {
        if (size == content.length) {
            content = Arrays.copyOf(content, Math.max(4, size * 2));
        }
        content[size++] = element;
        return true;
    }

    /** Removes the first entry equal to element; false when there is none. */
    public boolean remove(Object element) {
        for (int i = 0; i < size; i++) {
            if (Objects.equals(content[i], element)) {
                System.arraycopy(content, i + 1, content, i, size - i - 1);
                content[--size] = null;
                return true;
            }
        }
        return false;
    }
}
