package app.consent;

/** The state of a screen whose content is provided (see ProviderSetup.provideContent). */
public interface ScreenState {
}
