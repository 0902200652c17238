/*
 * Exercises the subscribe callback that connects a MobileConfigSubscribeService to a
 * MobileConfigClient and a SubscriptionHandler. The first test subscribes the callback, then sends
 * a message and a list of changed config names. It checks that the handler, the DeviceConfig
 * subscription state and the change listeners all receive them. The second test calls transact
 * directly and checks that the binder answers with the callback interface descriptor.
 */
package com.facebook.mobileconfigservice.client.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import app.consent.ConfigSource;
import app.consent.DeviceConfig;
import app.consent.MobileConfigClient;
import app.consent.SubscriptionHandler;
import com.facebook.mobileconfigservice.service.MobileConfigSubscribeService;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MobileConfigSubscribeCallbackTest {
    @Test
    public void serviceCallsReachTheClientAndItsChangeListeners() throws Exception {
        DeviceConfig deviceConfig = new DeviceConfig();
        CountDownLatch started = new CountDownLatch(1);
        CountDownLatch message = new CountDownLatch(1);
        AtomicReference<Set<String>> changed = new AtomicReference<>();
        // The listener records the set of changed names and checks that they come from the AIDL
        // source.
        deviceConfig.subscriptions.handler.configs.listeners.add((source, names) -> {
            assertEquals(ConfigSource.AIDL, source);
            changed.set(names);
        });
        MobileConfigBaseClient$4$1 callback = new MobileConfigBaseClient$4$1(new MobileConfigClient(deviceConfig),
                new SubscriptionHandler() {
                    @Override
                    public void onSubscriptionStarted() {
                        started.countDown();
                    }

                    @Override
                    public void onMessage(String text) {
                        message.countDown();
                    }
                });
        MobileConfigSubscribeService service = new MobileConfigSubscribeService();

        service.subscribe(callback);
        service.sendMessage("hello");
        // The duplicate "a:x" collapses, so the listener sees a set of two names.
        service.configsChanged(Arrays.asList("a:x", "b:y", "a:x"));

        // Each latch waits up to five seconds, so delivery on another thread still counts.
        assertTrue(started.await(5, TimeUnit.SECONDS));
        assertTrue(message.await(5, TimeUnit.SECONDS));
        assertTrue(deviceConfig.subscriptions.started);
        assertEquals("hello", deviceConfig.subscriptions.lastMessage);
        assertEquals(new HashSet<>(Arrays.asList("a:x", "b:y")), changed.get());
    }

    @Test
    public void answersTheDescriptorQuery() throws Exception {
        // A null handler is enough here because only the descriptor query is made.
        MobileConfigBaseClient$4$1 callback = new MobileConfigBaseClient$4$1(new MobileConfigClient(new DeviceConfig()), null);
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        assertTrue(callback.transact(1598968902, data, reply, 0));
        // The reply is rewound to position 0 because writing leaves the read position at the end.
        reply.setDataPosition(0);
        assertEquals("com.facebook.mobileconfigservice.service.IMobileConfigSubscribeCallback", reply.readString());
    }
}
