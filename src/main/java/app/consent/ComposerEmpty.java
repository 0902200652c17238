package app.consent;

/**
 * The one empty-slot marker: rememberedValue() returns it for a slot that holds nothing yet.
 * Callers compare with ==, so every marker name refers to INSTANCE.
 */
public final class ComposerEmpty {
    public static final ComposerEmpty INSTANCE = new ComposerEmpty();
    public static final ComposerEmpty EMPTY = INSTANCE;
    public static final ComposerEmpty VALUE = INSTANCE;
    public static final ComposerEmpty Empty = INSTANCE;

    private ComposerEmpty() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
