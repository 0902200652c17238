package app.consent;

/**
 * The empty-slot marker under another name, and the flags that a restart block passes on.
 */
public abstract class EmptyMarker {
    public static final ComposerEmpty EMPTY = ComposerEmpty.INSTANCE;
    public static final ComposerEmpty INSTANCE = ComposerEmpty.INSTANCE;
    public static final ComposerEmpty Empty = ComposerEmpty.INSTANCE;
    public static final ComposerEmpty DEFAULT = ComposerEmpty.INSTANCE;

    /** The changed flags of a restarted body: the stored flags with the force bit set. */
    public static int flagsOf(int changed) {
        return ChangedFlags.update(changed | 1);
    }
}
