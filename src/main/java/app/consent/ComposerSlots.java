package app.consent;

/**
 * The empty-slot marker under another name.
 */
public abstract class ComposerSlots {
    public static final ComposerEmpty EMPTY = ComposerEmpty.INSTANCE;
}
