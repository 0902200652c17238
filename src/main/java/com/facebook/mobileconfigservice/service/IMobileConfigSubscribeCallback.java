package com.facebook.mobileconfigservice.service;

import android.os.IInterface;

/**
 * The callback a mobile-config client gives the mobile-config service when it subscribes. Binder
 * codes: 1 subscription started, 2 a message string, 3 onConfigsChanged(list of config names).
 */
public interface IMobileConfigSubscribeCallback extends IInterface {
    String DESCRIPTOR = "com.facebook.mobileconfigservice.service.IMobileConfigSubscribeCallback";
}
