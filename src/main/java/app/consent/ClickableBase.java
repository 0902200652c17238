package app.consent;

/** The focus and hover handling that every clickable starts from (the empty chain here). */
public final class ClickableBase {
    public static final ModifierCompanion INSTANCE = Modifier.Companion;

    private ClickableBase() {
    }
}
