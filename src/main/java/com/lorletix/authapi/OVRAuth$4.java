/*
 * Forwards an authentication result, delivered through a ResultReceiver, to the callback held by
 * the AuthTaskListener. A result code of -1 reads the "access_token" string from the bundle and
 * passes it to onResult. Any other code builds an AuthException from the bundle and goes to
 * handleError. handleError treats error code -16 as a cancellation that ends in a null result, and
 * passes every other error to onError.
 */
package com.lorletix.authapi;

import app.consent.AppLog;
import app.consent.AuthCallback;
import app.consent.AuthException;
import app.consent.AuthResultCallback;
import app.consent.AuthTask;
import app.consent.AuthTaskListener;

import android.os.Bundle;
import android.os.ResultReceiver;

public final class OVRAuth$4 extends ResultReceiver {

    public final AuthCallback authCallback;

    public final AuthTaskListener authTaskListener;

    public OVRAuth$4(AuthCallback authCallback, AuthTaskListener authTaskListener) {
        // With no Handler, onReceiveResult is not posted to a looper and runs on the thread that
        // delivers the result.
        super(null);
        this.authCallback = authCallback;
        this.authTaskListener = authTaskListener;
    }

    private void handleError(AuthException authException) {
        AppLog.logError("AuthTaskReceiver", "Received error, code: %s, title: [%s], message: [%s]", Integer.valueOf(authException.mCode), authException.mTitle, authException.getMessage(), authException);
        AuthTaskListener authTaskListener = this.authTaskListener;
        // For -16 the task is marked cancelled, and task.future.get() blocks until that future
        // completes; only then is onResult(null) called, so the caller sees no token instead of an
        // error.
        if (authException.mCode == -16) {
            AuthTask task = authTaskListener.task;
            task.cancelled = true;
            AuthResultCallback authResultCallback = authTaskListener.callback;
            task.future.get();
            authResultCallback.onResult(null);
        } else {
            authTaskListener.callback.onError(authException);
        }
    }

    @Override // android.os.ResultReceiver
    public final void onReceiveResult(int i, Bundle bundle) {
        if (i == -1) {
            try {
                if (false) {
                    throw (AuthException) null;
                }
                AuthTaskListener authTaskListener = this.authTaskListener;
                bundle.getString("user_id");
                String accessToken = bundle.getString("access_token");
                authTaskListener.callback.onResult(accessToken);
            } catch (AuthException e) {
                handleError(e);
            }
        } else {
            handleError(new AuthException(bundle));
        }
    }
}
