/*
 * Runs as a test but asserts nothing: it prints the started application class, the client id
 * initConsent returns, the fields of the offline_demo flow query answer, and a dump of the
 * composed UI tree. The server is stopped in finally so that a failing step still frees it.
 */
package com.meta.rl.trust.service;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.compose.ui.platform.AndroidComposeView;

import com.meta.rl.consent.api.aidl.ConsentFlowQueryCallback$Stub;
import com.meta.rl.consent.api.aidl.ConsentFlowQueryParams;
import com.meta.rl.consent.api.aidl.ConsentFlowQueryResult;
import com.meta.rl.consent.api.aidl.ConsentServiceHost$Stub$Proxy;
import com.meta.rl.consent.api.aidl.ConsentServiceInitParams;
import com.meta.rl.trust.service.consent.ConsentService;
import com.meta.rl.trust.service.consent.ui.CUIFComposeActivity;
import com.meta.rl.trust.service.testserver.ConsentGraphServer;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The README's start command: boots the program in its host with the server stand-in running,
 * binds ConsentService and calls it as a client app would, opens the consent screen for a flow,
 * and prints what came back and what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class ProgramStart {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Started " + app.getClass().getName() + " for " + app.getPackageName());
        ConsentGraphServer server = ConsentGraphServer.startDefault().pointAppHere();
        try {
            Intent bind = new Intent().setClassName(app.getPackageName(), ConsentService.class.getName());
            // The proxy gets the service's binder through its remote field, so calls run
            // in-process without a real bind.
            ConsentServiceHost$Stub$Proxy client = new ConsentServiceHost$Stub$Proxy();
            client.remote = Robolectric.buildService(ConsentService.class, bind).create().get().onBind(bind);
            ConsentServiceInitParams init = new ConsentServiceInitParams();
            init.packageName = "com.example.client";
            String uid = client.initConsent(init);
            System.out.println("initConsent -> " + uid);

            ConsentFlowQueryParams query = new ConsentFlowQueryParams();
            query.flowName = "offline_demo";
            LinkedBlockingQueue<ConsentFlowQueryResult> answers = new LinkedBlockingQueue<>();
            // The answer arrives through a callback, so a queue hands it to the test thread. poll
            // waits up to ten seconds and yields null on timeout, which makes the print below
            // throw.
            client.queryConsentFlow(new ConsentFlowQueryCallback$Stub() {
                @Override
                public void onResult(ConsentFlowQueryResult result) {
                    answers.add(result);
                }
            }, query, uid);
            ConsentFlowQueryResult answer = answers.poll(10, TimeUnit.SECONDS);
            System.out.println("queryConsentFlow(offline_demo) -> required=" + answer.required
                    + " error=" + answer.value + " intent=" + answer.intent);

            Intent screenIntent = new Intent(app, CUIFComposeActivity.class)
                    .putExtra("flow_name", "offline_demo").putExtra("force_offline", true);
            Activity screen = Robolectric.buildActivity(CUIFComposeActivity.class, screenIntent).setup().get();
            // Idling the main looper lets the screen finish composing before its tree is dumped.
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            ViewGroup content = screen.findViewById(android.R.id.content);
            System.out.println("CUIFComposeActivity (offline_demo) shows:\n"
                    + ((AndroidComposeView) content.getChildAt(0)).getRoot().dump());
        } finally {
            server.stop();
        }
    }
}
