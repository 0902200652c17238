package app.consent;

/** The model of a screen whose content is provided (see ProviderSetup.provideContent). */
public interface ScreenModel {
}
