package app.consent;

/**
 * The empty-slot marker under another name.
 */
public abstract class RememberSentinel {
    public static final ComposerEmpty Empty = ComposerEmpty.INSTANCE;
    public static final ComposerEmpty INSTANCE = ComposerEmpty.INSTANCE;
}
