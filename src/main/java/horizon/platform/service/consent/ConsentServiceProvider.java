package horizon.platform.service.consent;

import app.consent.BasePlatformServiceProvider;
import app.consent.ConsentServiceConnectionImpl;
import app.consent.Flags;
import app.consent.Function0;
import app.consent.LazyFactory;
import app.consent.LazyFactory2;
import app.consent.LazyMode;
import app.consent.LazyValue;
import app.consent.ValueHolder;

/**
 * The consent provider of the platform SDK: get_consent_status and launch_consent_if_required,
 * served by a ConsentServiceConnectionImpl over the app's consent manager, while the
 * consent_provider_enabled flag (binding 109) is on.
 */
public final class ConsentServiceProvider extends BasePlatformServiceProvider {
    public final LazyValue featureFlag = LazyFactory.createLazy(Flags.CONSENT_PROVIDER_ENABLED);
    public final ValueHolder consentHandler = LazyFactory2.create(LazyMode.SYNCHRONIZED,
            (Function0<ConsentServiceConnectionImpl>) () -> new ConsentServiceConnectionImpl(this));
    /** The consent manager the handler works with (binding 24). */
    public final ValueHolder serviceLazy = LazyFactory2.create(LazyMode.SYNCHRONIZED,
            (Function0<Object>) () -> LazyValue.getValue(LazyFactory.createLazy(Flags.CONSENT_MANAGER_FACTORY)));

    public ConsentServiceProvider() {
    }
}
