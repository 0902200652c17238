package app.consent;

/**
 * Size value named Large. All instances compare equal, share one fixed hash code and print as
 * Large, so a new instance behaves exactly like INSTANCE.
 */
public final class LargeSize extends SizeBase {

    public static final LargeSize INSTANCE = new LargeSize(0);

    public LargeSize() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        return obj instanceof LargeSize;
    }

    @Override
    public final int hashCode() {
        return -1684091961;
    }

    @Override
    public final String toString() {
        return "Large";
    }

    public LargeSize(int i) {
    }

}
