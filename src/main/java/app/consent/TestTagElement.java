package app.consent;

/**
 * A modifier element that names its node for tests and tools (the node's test tag).
 */
public final class TestTagElement implements UiModifier {
    public final String tag;

    public TestTagElement(String tag) {
        this.tag = tag;
    }

    /** The test tag of a modifier chain (the last one set), or null. */
    public static String tagOf(Modifier modifier) {
        String[] found = {null};
        modifier.foldIn(null, (Function2) (acc, element) -> {
            if (element instanceof TestTagElement) {
                found[0] = ((TestTagElement) element).tag;
            }
            return acc;
        });
        return found[0];
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TestTagElement && ((TestTagElement) o).tag.equals(tag);
    }

    @Override
    public int hashCode() {
        return tag.hashCode();
    }

    @Override
    public String toString() {
        return "testTag(" + tag + ")";
    }
}
