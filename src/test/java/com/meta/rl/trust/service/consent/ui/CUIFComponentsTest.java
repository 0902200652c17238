/*
 * Opens the "components" prompt of the offline_demo flow in a Robolectric-built
 * CUIFComposeActivity and checks the Compose node tree it renders. The @Before method builds the
 * activity, drains the main looper and keeps the root UiNode in a field that every test and helper
 * reads. Tests check what each component shows, how the toggle's state drives other nodes, and how
 * the navbar menu opens and closes, idling the looper after each click so recomposition lands
 * before the next lookup.
 */
package com.meta.rl.trust.service.consent.ui;

import static org.junit.Assert.assertEquals;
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

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The offline prompt "components" of offline_demo, which holds every component type. */
@RunWith(RobolectricTestRunner.class)
public class CUIFComponentsTest {
    /**
     * Set again before each test; node() and click() search it, so neither works before
     * openThePrompt has run.
     */
    UiNode root;

    @Before
    public void openThePrompt() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CUIFComposeActivity.class)
                .putExtra("flow_name", "offline_demo").putExtra("prompt_name", "components")
                .putExtra("force_offline", true);
        CUIFComposeActivity activity = Robolectric.buildActivity(CUIFComposeActivity.class, intent).setup().get();
        // setup() only brings the activity to resumed; the prompt loads on posted main-looper
        // work, so the looper is drained before the tree is read.
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup content = activity.findViewById(android.R.id.content);
        root = ((AndroidComposeView) content.getChildAt(0)).getRoot();
    }

    /**
     * Text wins over tag: a string that is both a label and another node's tag returns the
     * labelled node, and null comes back only when neither search matches.
     */
    UiNode node(String textOrTag) {
        UiNode node = root.findByText(textOrTag);
        return node != null ? node : root.findByTestTag(textOrTag);
    }

    @Test
    public void everyComponentShowsItsContent() {
        // Mixes visible texts and test tags, since node() accepts either; a failed assertion
        // reports the entry that matched nothing.
        String[] shown = {
                "Back", "Navbar title", "Options", "Progress", // navbar, stepper
                "rlts_tintedIcon", "Header title", "Header headline", // hero icon, header
                "Section title", "Section headline", "Section paragraph", "Section disclosure", "List item",
                "Checkbox description", "rlts_checkbox", "Toggle label", "rlts_toggle",
                "Select option A", "Select option B", "Input label", "Input placeholder",
                "rlts_image", "rlts_user_pic", // figure, current user picture
                "Error loading video.", // NUX hero video that can't be read
                "Company symbol", "Arrow", "App logo", // app-linking logos
                "continue", "Continue", "cancel", "Cancel", "Footer text"};
        for (String value : shown) {
            assertNotNull(value, node(value));
        }
        // Checks that the node tagged rlts_testInput is the one carrying the placeholder, not
        // merely that the placeholder text exists somewhere.
        assertEquals("Input placeholder", node("rlts_testInput").getText());
        // the facepile's two avatars: the only images without a tag or a description
        int avatars = 0;
        for (UiNode node : root.descendants()) {
            if ("Image".equals(node.kindName()) && node.getTestTag() == null && node.getContentDescription() == null) {
                avatars++;
            }
        }
        // Exactly two: a third image with no tag and no description, or a tag or description lost
        // from another image, changes the count.
        assertEquals(2, avatars);
    }

    @Test
    public void bindingsAndStatesDecideWhatShows() {
        // the menu and the additional content stay closed until something opens them
        assertNull(node("Menu item"));
        assertNull(node("More details"));
        // the continue button is enabled and the item shown while the toggle is on
        assertTrue(node("continue").isClickable());
        assertNotNull(node("Shown while the toggle is on"));

        // performClick answers whether the node took the click; the toggle starts on, so this
        // turns it off, and idling lets the bound nodes recompose.
        assertTrue(node("rlts_toggle").performClick());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(node("rlts_toggle").checked);
        assertFalse(node("continue").isClickable());
        assertNull(node("Shown while the toggle is on"));
        assertNotNull(node("List item"));

        // Turning it back on restores both bindings, so they follow the state in both directions
        // rather than reacting once.
        node("rlts_toggle").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(node("continue").isClickable());
        assertNotNull(node("Shown while the toggle is on"));
    }

    /**
     * Fails the test if the node ignores the click, then drains the looper so the next lookup sees
     * the click's effect.
     */
    void click(String textOrTag) {
        assertTrue(node(textOrTag).performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theNavbarsMenuButtonShowsTheMenuItemsUntilTheMenuCloses() {
        click("Options");
        assertNotNull(node("Menu item"));
        // a tap outside the menu closes it
        assertTrue(node("rlts_contextMenu").dismiss());
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(node("Menu item"));

        click("Options");
        click("Menu item");
        assertNull(node("Menu item"));
    }
}
