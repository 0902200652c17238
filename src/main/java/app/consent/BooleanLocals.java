package app.consent;

/**
 * The inspection-mode flag local under another name (the same key as BooleanLocalHolder's).
 */
public abstract class BooleanLocals {
    public static final ProviderBase<Boolean> LocalFlag = BooleanLocalHolder.LocalBoolean;
}
