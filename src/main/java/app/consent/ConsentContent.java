/*
 * Root composable body of the on-boot consent launcher activity. Unless Compose reports that
 * nothing changed, it provides the view model's theme state through THEME_PROVIDER. Under that
 * provider it composes ConsentEffect for the same activity, so the consent screen reads its theme
 * from the composition local.
 */
package app.consent;

import androidx.compose.runtime.MutableState;

import com.meta.rl.trust.service.consent.ui.OnBootConsentLauncherActivity;

public final class ConsentContent extends BaseFunction implements Function2 {
    public final OnBootConsentLauncherActivity $this_apply;

    public ConsentContent(OnBootConsentLauncherActivity onBootConsentLauncherActivity) {
        super(2);
        this.$this_apply = onBootConsentLauncherActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skipping happens only when the changed mask is 2 and the composer can skip.
        if (ComposeHelpers.changedMask(obj2) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ProviderValue<MutableState<ThemeWrapper>> themeState = ColorResourceLookup.THEME_PROVIDER.createValue(OnBootConsentLauncherActivity.getViewModel(this.$this_apply).themeState);
            ConsentEffect costantDeRichiamo = new ConsentEffect(this.$this_apply);
            Remembers.update(composer, themeState, costantDeRichiamo, 1894883037);
        }
        return Unit.INSTANCE;
    }
}
