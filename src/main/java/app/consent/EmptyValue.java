package app.consent;

/** The empty-slot marker under another name (see ComposerEmpty). */
public abstract class EmptyValue {
    public static final ComposerEmpty INSTANCE = ComposerEmpty.INSTANCE;
}
