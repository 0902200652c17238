package app.consent;

import android.os.Bundle;

/**
 * An error reply of the Horizon auth service: code, title and message from the reply bundle.
 */
public final class AuthException extends Exception {
    public final int mCode;
    public final String mTitle;

    public AuthException(Bundle bundle) {
        super(bundle == null ? null : bundle.getString("error_message"));
        this.mCode = bundle == null ? 0 : bundle.getInt("error_code");
        this.mTitle = bundle == null ? null : bundle.getString("error_title");
    }
}
