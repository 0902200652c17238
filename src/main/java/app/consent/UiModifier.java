package app.consent;

/** The modifier as the surface composables take it: every modifier the UI layer builds is one. */
public interface UiModifier extends Modifier {
    ModifierCompanion Companion = ModifierCompanion.INSTANCE;
}
