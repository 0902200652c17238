/*
 * Composable body that drives the consent screen from the activity's view model. It shows a
 * loading indicator while the loading state holds. It then launches one effect built from the
 * connection, consent status and consent-accepted values, and a second effect keyed on showDialog.
 * Each effect block is remembered and rebuilt only when its inputs or the activity change, so a
 * recomposition with the same state reuses the existing block.
 */
package app.consent;

import androidx.compose.runtime.LaunchedEffectImpl;
import androidx.compose.runtime.MutableState;

import com.meta.rl.trust.service.consent.ui.OnBootConsentLauncherActivity;
import com.meta.rl.trust.service.consent.ui.OnBootConsentLauncherActivity$getRootView$1$1$1$1;
import com.meta.rl.trust.service.consent.ui.OnBootConsentLauncherActivity$getRootView$1$1$2$1;

public final class ConsentEffect extends BaseFunction implements Function2 {
    public final OnBootConsentLauncherActivity constraints;

    public ConsentEffect(OnBootConsentLauncherActivity onBootConsentLauncherActivity) {
        super(2);
        this.constraints = onBootConsentLauncherActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if (ComposeHelpers.changedMask(obj2) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The two group keys keep the loading and non-loading branches apart, so one branch
            // never reuses the other's slots.
            if (MutableState.A0A(OnBootConsentLauncherActivity.getViewModel(this.constraints).loading)) {
                composer.startGroup(-704061073);
                ColorResourceLookup.showLoadingIndicator(composer, 0);
            } else {
                composer.startGroup(-704017828);
            }

            ComposerImpl composerImpl = (ComposerImpl) composer;
            ComposerImpl.endGroup(composerImpl, false);

            // This is true only when the connection state equals CONNECTED.
            boolean consentState = ComposerChangedCheck.sameValue(
                    OnBootConsentLauncherActivity.getViewModel(this.constraints).connectionState.getValue(), ConnectionState.CONNECTED);
            OnBootTriggerStatus consentStatus = OnBootConsentLauncherActivity.getViewModel(this.constraints).consentState.getValue();
            Boolean consentAccepted = OnBootConsentLauncherActivity.getViewModel(this.constraints).consentAccepted.getValue();
            boolean z = consentAccepted;

            Boolean valueOf = consentState;

            // A change in consent status, acceptance, connection or the activity instance forces a
            // new effect block.
            boolean z1 = ScalarHelpers.changedOrFlag(composer, consentStatus, composer.changedFlag(z) | composer.changedFlag(consentState)) | composer.changedObject(this.constraints);
            Object block = composer.rememberedValue();

            // EMPTY marks the first composition at this slot, when nothing has been remembered
            // yet.
            if (z1 || block == EmptyMarker.EMPTY) {
                Object onBootConsentLauncherActivity$getRootView$1$1$1$1 = new OnBootConsentLauncherActivity$getRootView$1$1$1$1(this.constraints, consentStatus, null, z, consentState);

                block = onBootConsentLauncherActivity$getRootView$1$1$1$1;
                ComposerImpl.endBlock(composerImpl, onBootConsentLauncherActivity$getRootView$1$1$1$1);
            }
            Function2 effectBlock = (Function2) block;

            CoroutineContextRef recomposeContext = composerImpl.coroutineContext;
            // The launched effect is recreated when the status, acceptance or connection flag
            // changes, and it runs the block in the composer's coroutine context.
            boolean jvmCompose = ComposerChangedCheck.changedAny(composer, consentStatus, consentAccepted, composer.changedValue(valueOf));
            block = composer.rememberedValue();

            if (jvmCompose || block == EmptyMarker.EMPTY) {
                Object launchedEffect = new LaunchedEffectImpl(recomposeContext, effectBlock);
                composer.updateValue(launchedEffect);
            }

            Boolean showDialog = OnBootConsentLauncherActivity.getViewModel(this.constraints).showDialog.getValue();
            boolean booleanValue = showDialog;

            // The dialog block depends only on showDialog and the activity.
            boolean z2 = composer.changedFlag(booleanValue) | composer.changedObject(this.constraints);
            Object emptyMarker = composer.rememberedValue();

            if (z2 || emptyMarker == EmptyMarker.EMPTY) {
                Function2 onBootConsentLauncherActivity$getRootView$1$1$2$1 = new OnBootConsentLauncherActivity$getRootView$1$1$2$1(this.constraints, null, booleanValue);

                emptyMarker = onBootConsentLauncherActivity$getRootView$1$1$2$1;
                ComposerImpl.endBlock(composerImpl, onBootConsentLauncherActivity$getRootView$1$1$2$1);
            }

            ScalarHelpers.emitLaunchedEffect(composer, emptyMarker, showDialog);
        }
        return Unit.INSTANCE;
    }
}
