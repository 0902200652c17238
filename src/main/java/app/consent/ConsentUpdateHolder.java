/*
 * Wraps a single ConsentDataUpdate in an immutable holder object.
 */
package app.consent;

import com.meta.rl.consent.api.aidl.ConsentDataUpdate;

public final class ConsentUpdateHolder {
    public final ConsentDataUpdate update;

    public ConsentUpdateHolder(ConsentDataUpdate update) {
        this.update = update;
    }
}
