package app.consent;

/**
 * The empty-slot marker under another name.
 */
public abstract class ComposerCompanion {
    public static final ComposerEmpty Empty = ComposerEmpty.INSTANCE;
}
