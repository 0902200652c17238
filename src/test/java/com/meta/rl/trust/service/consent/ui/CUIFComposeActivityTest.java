/*
 * Drives CUIFComposeActivity through its lifecycle by hand to check what it shows before and after
 * an offline flow loads. create() stops at onCreate and returns the Compose root, leaving
 * controller and activity in fields so each test can advance the lifecycle and drain the main
 * looper itself. loadingShows() spots the loading overlay by its shape, and the tests check the
 * prompt replacing it and an unknown flow's error screen finishing the activity.
 */
package com.meta.rl.trust.service.consent.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.compose.ui.platform.AndroidComposeView;

import app.consent.UiNode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** CUIFComposeActivity started as the OS starts it, for an offline flow. */
@RunWith(RobolectricTestRunner.class)
public class CUIFComposeActivityTest {
    ActivityController<CUIFComposeActivity> controller;
    CUIFComposeActivity activity;

    /** Creates the activity; the prompt loads once the main looper runs. */
    UiNode create(String flow) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CUIFComposeActivity.class)
                .putExtra("flow_name", flow).putExtra("force_offline", true);
        // Only create() runs here, so the loading state can be seen before start and resume let
        // the prompt load.
        controller = Robolectric.buildActivity(CUIFComposeActivity.class, intent).create();
        activity = controller.get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        return ((AndroidComposeView) content.getChildAt(0)).getRoot();
    }

    /** The loading overlay: an empty node that takes the clicks. */
    static boolean loadingShows(UiNode root) {
        for (UiNode node : root.descendants()) {
            // A leaf with no text that still accepts clicks counts as the overlay; any other
            // clickable, textless leaf in the tree would match as well.
            if (node.children.isEmpty() && node.getText() == null && node.isClickable()) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void showsTheLoadingStateThenThePrompt() {
        UiNode root = create("offline_demo");
        assertTrue(loadingShows(root));
        assertNull(root.findByText("Share usage data?"));

        controller.start().resume().visible();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(loadingShows(root));
        assertNotNull(root.findByText("Share usage data?"));
        UiNode allow = root.findByTestTag("allow");
        assertNotNull(allow.findByText("Allow"));
        assertTrue(allow.isClickable());
    }

    @Test
    public void anUnknownFlowShowsTheErrorAndItsButtonEndsTheFlow() {
        UiNode root = create("no_such_flow");
        controller.start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(root.findByText("Something went wrong"));
        // Showing the error does not finish the activity; only pressing its button does.
        assertFalse(activity.isFinishing());
        assertTrue(root.clickText("Try again"));
        assertTrue(activity.isFinishing());
    }
}
