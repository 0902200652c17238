package app.consent;

import com.lorletix.os.consent.SystemConsentClient;

/** The connection to the OS consent store. */
public final class SystemConsentStore {
    public final SystemConsentClient client = new SystemConsentClient();
}
